/*
 * Checks that a native ad's frequency cap allows the ad until the impression trackers named by the
 * cap are marked reported. The cap is parsed with Gson from JSON that names one tracker URL. The
 * server is started once for the class, so the tracker's request can be observed. The limiter must
 * refuse the ad both right after markReported and after the tracker's GET has reached the server.
 */
package com.fenreria.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.nativevideo.FrequencyLimiter;
import ad.nativevideo.ImpressionTracker;

/**
 * A native ad's frequency cap: it may show until the impressions its cap names are reported.
 */
@RunWith(RobolectricTestRunner.class)
public class FrequencyLimitTest {
    private static AdServerFixture server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AdServerFixture();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void capRefusesOnceItsImpressionsAreReported() throws Exception {
        // The tracker URL names api.adserver.example, which AdServerFixture registers with the
        // same handler, so the ping shows up in handler.requests.
        AdData.FrequencyCap cap = GsonParser.gson.fromJson(
                "{\"impression_limit\":[\"https://api.adserver.example/track/show\"]}", AdData.FrequencyCap.class);
        FrequencyLimiter limiter = new FrequencyLimiter("normal");
        // The last argument is 0 in all three calls, so only the reported impressions can change
        // the answer.
        assertTrue(limiter.canShow("ad-1", cap, 0));

        ImpressionTracker.getInstance().markReported("ad-1", cap.getImpressionLimit());
        // The refusal is checked before the ping is seen at the server, so it must not depend on
        // the tracker request finishing.
        assertFalse(limiter.canShow("ad-1", cap, 0));
        // Requests are recorded as "METHOD path", so this waits for the tracker's GET.
        SdkStartTest.await(() -> server.handler.requests.contains("GET /track/show"), null);
        assertFalse(limiter.canShow("ad-1", cap, 0));
    }
}
