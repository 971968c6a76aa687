/*
 * Tests that Logger2 posts error reports to StubServer with the earlier log entries attached as
 * breadcrumbs, and that PrivonorManager reports a failed payout this way. ErrorCollector puts each
 * posted body into a queue, and each test waits on that queue for one report.
 */
package privonor.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.core.PrivonorManager;
import stubserver.ErrorCollector;
import stubserver.StubServer;


/**
 * An error logged through Logger2 is posted to its endpoint on prod.example, served here by the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorReportTest {

    /**
     * The host's collector is looked up when each test instance is created.
     */
    private final LinkedBlockingQueue<String> bodies = ((ErrorCollector) StubServer.HOSTS.get("prod.example")).reports;
    private Logger2 logger;

    /**
     * Unlike the other classes, the server here starts and stops around each test, not once per
     * class.
     */
    @Before
    public void startServer() throws Exception {
        StubServer.start();
        // The level list passed here is "info,warn,error".
        logger = new Logger2(new AndroidDeviceInfoSource(RuntimeEnvironment.getApplication()), "info,warn,error");
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void loggedErrorIsPostedWithEarlierEntriesAsBreadcrumbs() throws Exception {
        logger.addBreadcrumb("opened offers");
        logger.withScope(new ContextData()).logWarning("Offer Wall", "slow answer");
        logger.logError("Offer Wall", "load failed");

        // This waits up to 20 s. poll returns null if no report arrives in that time.
        String body = bodies.poll(20, TimeUnit.SECONDS);
        assertNotNull("no report reached the endpoint", body);
        JSONObject report = new JSONObject(body);
        assertEquals("error", report.getString("level"));
        assertEquals("load failed", report.getJSONObject("message").getString("formatted"));
        JSONArray crumbs = report.getJSONObject("breadcrumbs").getJSONArray("values");
        // Three entries: the breadcrumb, the warning, and the error itself.
        assertEquals(3, crumbs.length());
        assertEquals("opened offers", crumbs.getJSONObject(0).getString("message"));
        assertEquals("slow answer", crumbs.getJSONObject(1).getString("message"));
        // The tag "Offer Wall" appears as the category "offer.wall".
        assertEquals("offer.wall", crumbs.getJSONObject(1).getString("category"));
        assertEquals("load failed", crumbs.getJSONObject(2).getString("message"));
    }

    @Test
    public void onlyTheLastTenEntriesGoWithTheReport() throws Exception {
        // Twelve warnings and then the error make 13 entries. The last ten are warnings 4 through
        // 12 (nine of them) plus "failed", so the oldest one kept is "warning 4".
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
        PrivonorManager manager = PrivonorManager.getInstance(RuntimeEnvironment.getApplication());
        manager.init();
        manager.launchOfferwall();
        // init is called twice, as happens when the tab resumes.
        manager.init(); // back on the challenge tab: its onResume initialises the offerwall again
        manager.payoutDefault(new PrivonorManager.PayoutListener() {
            @Override
            public void onPayoutSuccess(int coinsAmount) {
            }

            @Override
            public void onPayoutFailed(String reason) {
            }
        });

        JSONObject report = new JSONObject(bodies.poll(20, TimeUnit.SECONDS));
        // The failed payout is reported with the reason "not enough coins", and the first
        // breadcrumb is the offerwall opening.
        assertEquals("not enough coins", report.getJSONObject("message").getString("formatted"));
        JSONArray crumbs = report.getJSONObject("breadcrumbs").getJSONArray("values");
        assertEquals("offerwall opened", crumbs.getJSONObject(0).getString("message"));
    }
}
