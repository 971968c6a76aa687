package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's servers (the placeholder hosts of stubs/server/hosts): one HTTPS server on
 * 127.0.0.1 that hands each request to the handler of its Host header (and MediaServer on 127.0.0.2).
 * Run by tests and the start command, never by the app. Adding a host: a line in stubs/server/hosts
 * and a HOSTS.put line below.
 */
public final class StubServer {

    /** Host name -> handler. */
    public static final Map<String, HttpHandler> HOSTS = new LinkedHashMap<>();

    static {
        HOSTS.put("www.api-host.example", new BackendHandler());
        HOSTS.put("api.sdk-backend.example", new adserver.AdServerHandler());
        HOSTS.put("api.adserver.example", new adserver.AdServerHandler());
        HOSTS.put("prod.example", new ErrorCollector());
    }

    private static HttpsServer server;
    private static MediaServer media;
    private static ExecutorService executor;

    private StubServer() {
    }

    /** Starts the server once (port: -Dstub.server.port, default 443); waits while the port is busy. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        int port = Integer.getInteger("stub.server.port", 443);
        InetSocketAddress address = new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port);
        HttpsServer s = null;
        for (int tries = 0; s == null; tries++) {
            try {
                s = HttpsServer.create(address, 50);
            } catch (BindException busy) {
                // another run on this machine holds the port: wait for it (up to a minute)
                if (tries >= 120) throw busy;
                Thread.sleep(500);
            }
        }
        SSLContext context = sslContext();
        s.setHttpsConfigurator(new HttpsConfigurator(context));
        s.createContext("/", StubServer::dispatch);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        s.start();
        media = new MediaServer(context, port);
        media.start(executor);
        server = s;
    }

    public static synchronized void stop() {
        if (server == null) return;
        media.stop(); // before the main port, which the next run waits for
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    private static SSLContext sslContext() throws Exception {
        String path = System.getProperty("stub.server.keystore", "target/stub-server/keystore.p12");
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        // Under Robolectric, Conscrypt becomes the first security provider, and the JDK's own TLS
        // code then fails to start (NamedGroup init): serve with Conscrypt's TLS once it is there,
        // else start the JDK's now (one engine) so that it has started before Conscrypt comes.
        Provider conscrypt = Security.getProvider("Conscrypt");
        SSLContext context = conscrypt != null ? SSLContext.getInstance("TLS", conscrypt) : SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        context.createSSLEngine();
        return context;
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            HttpHandler handler = HOSTS.get(host);
            if (handler == null) {
                send(exchange, 404, "text/plain", ("no stand-in for host " + host).getBytes(StandardCharsets.UTF_8));
            } else {
                handler.handle(exchange);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** Writes a whole response. */
    public static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) exchange.getResponseBody().write(body);
    }

    /** Runs the server alone until the process is stopped. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-in server on https://127.0.0.1:" + server.getAddress().getPort()
                + " for " + HOSTS.keySet());
        Thread.currentThread().join();
    }
}
