/*
 * Tests tracker pings and stats uploads against the ad server. Each test starts a fresh fixture
 * and waits for the SDK session. The first test checks that TrackerManager does not send a URL
 * again while it is among the last 200 sent. The second checks that a failed ping is recorded and
 * sent again by retryFailedTrackers. The third checks that StatsManager drops events sent before
 * init and uploads one event after it, with the event's fields embedded as a JSON string.
 */
package com.fenreria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.core.FenreRiaSdk;
import ads.core.TrackerManager;

/**
 * Tracker pings and stats uploads against the ad server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerAndStatsTest {
    private AdServerFixture server;

    @Before
    public void setUp() throws Exception {
        server = new AdServerFixture();
        SdkStartTest.await(FenreRiaSdk::isReady, () -> FenreRiaSdk.getInstance().refreshSession());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aSentTrackerIsNotSentAgainAfterLaterOnes() throws Exception {
        // host() is the backend name that AdServerFixture maps to the same handler.
        String url = "https://" + server.host() + "/track/once/";
        // URLs 0 to 200, one more than the 200 the list keeps.
        String[] urls = new String[201];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = url + i;
        }
        TrackerManager trackers = TrackerManager.getInstance();
        trackers.reportTrackers(urls);
        // The wait ends once the last URL is both marked tracked and served once.
        SdkStartTest.await(() -> trackers.hasTracked(url + 200) && served("/track/once/200") == 1, null);

        // The list keeps the last 200 sent, so the 101st is still known.
        trackers.reportTrackers(new String[]{url + 100, url + "last"});
        // Of indices 0–200, the 200 kept are 1–200. Index 100 is among them and must not be sent,
        // while the new "last" URL is sent once.
        SdkStartTest.await(() -> served("/track/once/last") == 1, null);
        // Gives a late duplicate request for index 100 time to arrive before the count is checked.
        Thread.sleep(200);
        assertEquals(1, served("/track/once/100"));
    }

    private long served(String path) {
        // Counts every request for the exact path, so a repeat shows up as 2.
        return server.handler.requests.stream().filter(r -> r.endsWith(" " + path)).count();
    }

    @Test
    public void failedPingIsQueuedAndRetried() throws Exception {
        String url = "https://" + server.host() + "/track/retry";
        // Only the first reply is a 500. The retry gets the handler's default reply.
        server.handler.enqueue("/track/retry", 500, "");
        TrackerManager trackers = TrackerManager.getInstance();
        trackers.reportTrackers(new String[]{url});
        SdkStartTest.await(() -> trackers.hasFailedTracker(url), null);

        trackers.retryFailedTrackers();
        // Retrying must clear the failure and give two requests in total: the failed one and the
        // retried one.
        SdkStartTest.await(() -> !trackers.hasFailedTracker(url)
                && server.handler.requests.stream().filter(r -> r.endsWith(" /track/retry")).count() == 2, null);
    }

    @Test
    public void eventIsDroppedBeforeInitAndUploadedAfter() throws Exception {
        StatsManager started = StatsManager.instance;
        StatsManager.instance = null;
        // Sent while there is no instance, so "before" must never reach an upload.
        StatsManager.sendEvents(new AnalyticsEvent[]{new SdkInitResponse(true, 0, "before", null)});

        StatsManager.init(RuntimeEnvironment.getApplication(), new DefaultStatsConfig());
        StatsManager.sendEvents(new AnalyticsEvent[]{new SdkInitResponse(true, 0, "after", null)});
        // Waits for the first upload, then sleeps so that any second upload would have time to
        // arrive before the count is checked.
        SdkStartTest.await(() -> !server.handler.statsUploads.isEmpty(), null);
        Thread.sleep(200);
        assertEquals(1, server.handler.statsUploads.size());
        String upload = server.handler.statsUploads.get(0);
        // The upload must carry the event name and the "after" event.
        assertTrue(upload.contains("\"adflysdk_rewarded_video\"") && upload.contains("after"));
        assertFalse(upload.contains("before"));
        // The event's fields are sent as a JSON string inside the upload.
        assertTrue(upload.contains("os_ver\\\":\\\"" + Build.VERSION.RELEASE + "\\\"")
                && upload.contains("app_ver\\\":\\\"" + FenreRiaSdk.getVersion() + "\\\""));
        // Restores the instance that the earlier tests started.
        StatsManager.instance = started;
    }
}
