package privonor.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * An error logged through Logger2 is posted to the endpoint that "privonor.reporting.url" names,
 * here an HTTPS server on 127.0.0.1 with a certificate made for the test.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorReportTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final LinkedBlockingQueue<String> bodies = new LinkedBlockingQueue<>();
    private HttpsServer server;
    private Logger2 logger;

    @Before
    public void startServer() throws Exception {
        File store = new File(tmp.getRoot(), "test.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
                "-genkeypair", "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", "secret",
                "-alias", "local", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
                "-validity", "2").inheritIO().start();
        assertEquals(0, keytool.waitFor());
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keyStore.load(in, "secret".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "secret".toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/sentry", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("privonor.reporting.url",
                "https://127.0.0.1:" + server.getAddress().getPort() + "/sentry");
        logger = new Logger2(new AndroidDeviceInfoSource(RuntimeEnvironment.getApplication()), "info,warn,error");
    }

    @After
    public void stopServer() {
        System.clearProperty("privonor.reporting.url");
        server.stop(0);
    }

    @Test
    public void loggedErrorIsPostedWithEarlierEntriesAsBreadcrumbs() throws Exception {
        logger.addBreadcrumb("opened offers");
        logger.withScope(new ContextData()).logWarning("Offer Wall", "slow answer");
        logger.logError("Offer Wall", "load failed");

        String body = bodies.poll(20, TimeUnit.SECONDS);
        assertNotNull("no report reached the endpoint", body);
        JSONObject report = new JSONObject(body);
        assertEquals("error", report.getString("level"));
        assertEquals("load failed", report.getJSONObject("message").getString("formatted"));
        JSONArray crumbs = report.getJSONObject("breadcrumbs").getJSONArray("values");
        assertEquals(3, crumbs.length());
        assertEquals("opened offers", crumbs.getJSONObject(0).getString("message"));
        assertEquals("slow answer", crumbs.getJSONObject(1).getString("message"));
        assertEquals("load failed", crumbs.getJSONObject(2).getString("message"));
    }

    @Test
    public void onlyTheLastTenEntriesGoWithTheReport() throws Exception {
        for (int i = 1; i <= 12; i++) {
            logger.logWarning("tag", "warning " + i);
        }
        logger.logError("tag", "failed");

        JSONArray crumbs = new JSONObject(bodies.poll(20, TimeUnit.SECONDS))
                .getJSONObject("breadcrumbs").getJSONArray("values");
        assertEquals(10, crumbs.length());
        assertEquals("warning 4", crumbs.getJSONObject(0).getString("message"));
    }
}
