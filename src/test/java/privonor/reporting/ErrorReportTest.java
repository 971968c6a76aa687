package privonor.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;


import android.content.Context;

import io.privonor.sdk.Privonor;
import io.privonor.sdk.PrivonorPayoutError;
import io.privonor.sdk.PrivonorPayoutListener;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;


/**
 * An error logged through Logger2 is posted to its endpoint on prod.example, served here by the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorReportTest {

    private final LinkedBlockingQueue<String> bodies = new LinkedBlockingQueue<>();
    private Logger2 logger;

    @Before
    public void startServer() throws Exception {
        StubServer.HOSTS.put("prod.example", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            StubServer.send(exchange, 200, "application/json", new byte[0]);
        });
        StubServer.start();
        logger = new Logger2(new AndroidDeviceInfoSource(RuntimeEnvironment.getApplication()), "info,warn,error");
    }

    @After
    public void stopServer() {
        StubServer.HOSTS.remove("prod.example");
        StubServer.stop();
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

    @Test
    public void offerwallReportsAFailedPayoutAfterWhatTheUserDid() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Privonor.init(app, "app", null);
        Privonor.getOfferwallIntent(app);
        Privonor.doPayout(app, new PrivonorPayoutListener() {
            @Override
            public void onPayoutExecuted(int coins) {
            }

            @Override
            public void onPayoutError(PrivonorPayoutError error) {
            }
        });

        JSONObject report = new JSONObject(bodies.poll(20, TimeUnit.SECONDS));
        assertEquals("not enough coins", report.getJSONObject("message").getString("formatted"));
        JSONArray crumbs = report.getJSONObject("breadcrumbs").getJSONArray("values");
        assertEquals("offerwall opened", crumbs.getJSONObject(0).getString("message"));
    }
}
