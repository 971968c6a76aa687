/*
 * Runs the landing-page and popup banner ads against the ad server. Each test starts a fresh
 * fixture and waits for the SDK session. The listeners record events as strings in heard, and the
 * tests assert on the exact order. The tests cover load, show with its impression and the reload
 * that follows; a destroy during a running load; a popup reply without a web address; and the
 * offline cache fetching a stale prefetched page again when the app goes to the background.
 */
package com.fenreria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenreria.sdk.core.activity.WebViewActivity;
import com.fenreria.sdk.interactive.InteractiveAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import ad2.LandingAdListener;
import ad2.LandingAdProxy;
import ad2.PopupAdListener;
import ad2.PopupAdProxy;
import ads.core.AdError;
import ads.core.FenreRiaSdk;
import ads.core.Identifiable;
import app.ads2.AdManager;

/**
 * The landing page and popup banner ads against the ad server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class InPageAdsTest {
    private AdServerFixture server;
    /**
     * Collects "loaded" and "failed <code>" entries in the order the listeners are called; a new
     * list per test instance.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new AdServerFixture();
        SdkStartTest.await(FenreRiaSdk::isReady, () -> FenreRiaSdk.getInstance().refreshSession());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The leading space anchors the match to the whole path after the method, so
     * "/track/impression" does not match "GET /x/track/impression".
     */
    private boolean served(String path) {
        return server.handler.requests.stream().anyMatch(r -> r.endsWith(" " + path));
    }

    private final LandingAdListener landingListener = new LandingAdListener() {
        @Override
        public void onAdLoadFailed(Identifiable ad, AdError error) {
            heard.add("failed " + error.getErrorCode());
        }

        @Override
        public void onAdLoaded(Identifiable ad) {
            heard.add("loaded");
        }
    };

    // The SDK opens its screens from the application it was started with (the first test's), so
    // these tests follow show() by its trackers and requests rather than by the started screen.
    @Test
    public void landingPageAdLoadsAndShowsItsPageWithAnImpression() throws Exception {
        LandingAdProxy ad = new LandingAdProxy("7");
        ad.setListener(landingListener);
        ad.loadAd();
        // After the load finishes, heard must hold exactly one "loaded" and no failure.
        SdkStartTest.await(ad::isLoaded, null);
        assertEquals(List.of("loaded"), heard);

        ad.show();
        // The impression is reported, and the next load starts at once, so one ad shows once.
        SdkStartTest.await(() -> served("/track/impression"), null);
        // Two queries in total: the first load plus the one that starts after show. The filter has
        // no leading space, so it matches any path ending in /lp/query.
        SdkStartTest.await(() -> server.handler.requests.stream().filter(r -> r.endsWith("/lp/query")).count() == 2, null);
    }

    @Test
    public void anAdDestroyedWhileItsQueryRunsLoadsAgain() throws Exception {
        LandingAdProxy landing = new LandingAdProxy("7");
        landing.setListener(landingListener);
        landing.loadAd();
        // destroy is called while the first query is in flight. The loadAd after it must still
        // reach isLoaded.
        landing.destroy();
        landing.loadAd();
        SdkStartTest.await(landing::isLoaded, null);

        // The popup gets no listener, so any "loaded" in heard comes from the landing ad alone.
        PopupAdProxy popup = new PopupAdProxy("7");
        popup.loadAd();
        popup.destroy();
        popup.loadAd();
        SdkStartTest.await(popup::isLoaded, null);
        // A single "loaded" means the destroyed first landing load reported nothing to the
        // listener.
        assertEquals(List.of("loaded"), heard);
    }

    @Test
    public void popupBannerWithoutAWebAddressIsNoFill() throws Exception {
        // A code 0 reply whose url is not http(s) must fail with 5003. Only this one reply is
        // queued, so the second loadAd gets the handler's default reply and loads.
        server.handler.enqueue("/api/ig/sdk/popupbanner/query", 200, "{\"code\":0,\"url\":\"ftp://x\"}");
        PopupAdProxy ad = new PopupAdProxy("7");
        ad.setListener(new PopupAdListener() {
            @Override
            public void onAdLoadFailed(Identifiable id, AdError error) {
                heard.add("failed " + error.getErrorCode());
            }

            @Override
            public void onAdLoaded(Identifiable id) {
                heard.add("loaded");
            }
        });
        ad.loadAd();
        SdkStartTest.await(() -> !heard.isEmpty(), null);
        assertEquals(List.of("failed 5003"), heard);

        ad.loadAd();
        SdkStartTest.await(ad::isLoaded, null);
        assertEquals(List.of("failed 5003", "loaded"), heard);
    }

    @Test
    public void aPrefetchedLandingPageIsFetchedAgainWhenTheAppLaterGoesToTheBackground() throws Exception {
        // The offline cache watches the application that it starts with: this test's, as in the app.
        OfflineManager.instance = null;
        // Clearing the singleton makes getInstance build a new manager around this test's
        // application.
        OfflineManager offline = OfflineManager.getInstance(RuntimeEnvironment.getApplication());
        // setup() brings the activity to the resumed state, so pausing and stopping it later sends
        // the app to the background.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        LandingAdProxy ad = new LandingAdProxy("7");
        ad.setListener(landingListener);
        ad.loadAd();
        // The cache holds an entry once the page is stored. By then the page has been fetched
        // exactly once.
        SdkStartTest.await(() -> !offline.storage.getAllConfigs().isEmpty(), null);
        assertEquals(1, pageFetches());

        // The page was fetched two hours ago.
        OfflineConfig page = offline.storage.getAllConfigs().iterator().next();
        // The stored config file is found by the file name derived from the page's HTML URL.
        File saved = offline.storage.fileStore.getConfigFile(OfflineConfigStore.getConfigFileName(page.getHtmlUrl()));
        // The regex swaps the stored update_time digits for now minus 2 × 3,600,000 = 7,200,000
        // ms, so the entry looks two hours old.
        Files.writeString(saved.toPath(), Files.readString(saved.toPath()).replaceAll("\"update_time\":\\d+",
                "\"update_time\":" + (System.currentTimeMillis() - 2 * 3600_000)));
        // Stopping the only started activity puts the app in the background, which must trigger a
        // second GET of the page.
        screen.pause().stop();
        SdkStartTest.await(() -> pageFetches() == 2, null);
    }

    private long pageFetches() {
        // Exact equality, so only GET requests for this one path are counted.
        return server.handler.requests.stream().filter(r -> r.equals("GET /static/landing.html")).count();
    }
}
