/*
 * Runs rewarded and interstitial video ads against the ad server. Each test loads an ad, shows it
 * from a fresh activity, plays the cached file in the player screen and checks the reported
 * events. A final test exercises a placement's video preload cache. The server is shared by the
 * class, so setUp clears the recorded requests before each test. playStartedVideo drives the
 * player the same way for both ad kinds: completion, a click that opens WebViewActivity, then
 * close.
 */
package com.fenreria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenreria.sdk.core.activity.WebViewActivity;
import com.fenreria.sdk.rewardedvideo.RewardedVideoCacheActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.List;

import ad.cache.VideoAdCacheManager;
import ads.core.AdError;
import ads.core.FenreRiaSdk;
import ads.core.Identifiable;
import app.ads.AdListener;
import app.ads.CachedAd;
import app.reward.AdSlot;
import app.reward.AppContextHolder;
import app.reward.RewardedVideoAdImpl;
import app.reward.RewardedVideoListener;
import app.reward.VideoAdManager;
import com.fenreria.sdk.ResourceInfo;
import com.fenreria.sdk.core.videoad.VideoAdSession;

/**
 * Rewarded and interstitial video ads against the ad server stand-in: load, play the cached file,
 * report; and the placement's video cache.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAdsTest {
    private static AdServerFixture server;
    private final List<String> heard = new ArrayList<>();
    private Activity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AdServerFixture();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        // With the server shared, requests are cleared so that served() counts only this test's
        // requests.
        server.handler.requests.clear();
        SdkStartTest.await(FenreRiaSdk::isReady, () -> FenreRiaSdk.getInstance().refreshSession());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private long served(String path) {
        return server.handler.requests.stream().filter(r -> r.endsWith(" " + path)).count();
    }

    /** The shown ad's impression tracker reached the ad server. */
    private boolean impressionServed() {
        // The trailing slash matches only tracker paths under /track/show/.
        return server.handler.requests.stream().anyMatch(r -> r.startsWith("GET /track/show/"));
    }

    /**
     * onReady is recorded as "reward", which puts the reward in the expected event order.
     */
    private final RewardedVideoListener rewardListener = new RewardedVideoListener() {
        public void onLoadSuccess(AdSlot slot) { heard.add("loaded"); }
        public void onLoadFailed(AdSlot slot, AdError error) { heard.add("failed " + error.getErrorCode()); }
        public void onShow(AdSlot slot) { heard.add("shown"); }
        public void onShowFailed(AdSlot slot, AdError error) { heard.add("show failed " + error.getErrorCode()); }
        public void onClick(AdSlot slot) { heard.add("clicked"); }
        public void onReady(AdSlot slot) { heard.add("reward"); }
        public void onClose(AdSlot slot) { heard.add("closed"); }
    };

    /** Opens the player the ad started from the activity and plays it to its end, taps it, closes it. */
    private ShadowVideoView playStartedVideo() {
        // The player is built from the intent the ad started from the activity, so it gets the
        // ad's extras.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        RewardedVideoCacheActivity player = Robolectric.buildActivity(RewardedVideoCacheActivity.class, intent).setup().get();
        ShadowVideoView video = shadowOf(player.videoView);
        // A file: URI shows the player plays the cached copy rather than streaming.
        assertTrue(video.getVideoURIString().startsWith("file:"));
        // The completion is fired directly with a null player, as if the video had played to its
        // end.
        video.getOnCompletionListener().onCompletion(null);
        player.videoView.performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        // The close control must finish the player screen.
        player.closeView.performClick();
        assertTrue(player.isFinishing());
        return video;
    }

    @Test
    public void rewardedVideoLoadsPlaysItsCachedFileAndReportsRewardClickAndClose() throws Exception {
        RewardedVideoAdImpl ad = new RewardedVideoAdImpl("21");
        ad.setListener(rewardListener);
        ad.loadAd();
        SdkStartTest.await(ad::isReady, null);
        assertEquals(List.of("loaded"), heard);

        // show uses the context set here, so the player's start is recorded on this activity's
        // shadow, which playStartedVideo reads.
        AppContextHolder.setContext(activity);
        ad.show();
        playStartedVideo();
        assertEquals(List.of("loaded", "shown", "reward", "clicked", "closed"), heard);
        // Once shown and closed, the ad no longer holds a loaded ad.
        assertFalse(ad.hasLoadedAd());
        SdkStartTest.await(this::impressionServed, null);
    }

    @Test
    public void backAfterTheRewardedVideoClosesIt() throws Exception {
        RewardedVideoAdImpl ad = new RewardedVideoAdImpl("21");
        ad.setListener(rewardListener);
        ad.loadAd();
        SdkStartTest.await(ad::isReady, null);
        AppContextHolder.setContext(activity);
        ad.show();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        RewardedVideoCacheActivity player = Robolectric.buildActivity(RewardedVideoCacheActivity.class, intent).setup().get();
        // Playing to completion first means "reward" comes before the back press. No click is
        // made, so no "clicked" appears.
        shadowOf(player.videoView).getOnCompletionListener().onCompletion(null);

        player.onBackPressed();
        assertTrue(player.isFinishing());
        assertEquals(List.of("loaded", "shown", "reward", "closed"), heard);
        // Back must also end the video session, not only finish the screen.
        assertFalse(VideoAdSession.isShowing());
    }

    @Test
    public void interstitialLoadsAndReportsShownClickedAndClosed() throws Exception {
        // getOrCreate keys the interstitial by placement "22".
        CachedAd ad = CachedAd.getOrCreate("22");
        ad.setListener(new AdListener() {
            public void onLoadFailed(Identifiable id, AdError error) { heard.add("failed " + error.getErrorCode()); }
            public void onAdLoaded(Identifiable id) { heard.add("loaded"); }
            public void onAdClicked(Identifiable id) { heard.add("clicked"); }
            public void onShowFailed(Identifiable id, AdError error) { heard.add("show failed " + error.getErrorCode()); }
            public void onAdClosed(Identifiable id) { heard.add("closed"); }
            public void onAdShown(Identifiable id) { heard.add("shown"); }
        });
        ad.loadAd();
        SdkStartTest.await(ad::isReady, null);

        // The interstitial starts its player from the activity set here.
        CachedAd.setActivity(activity);
        ad.show();
        playStartedVideo();
        // Same player flow as the rewarded ad, but with no "reward" event.
        assertEquals(List.of("loaded", "shown", "clicked", "closed"), heard);
        SdkStartTest.await(this::impressionServed, null);
    }

    @Test
    public void videoCacheServesASecondLoadFromDiskAndDropsExpiredTags() throws Exception {
        RewardedVideoAdImpl first = new RewardedVideoAdImpl("23");
        first.setListener(rewardListener);
        first.loadAd();
        // Keep one video ready for this placement: after the load the cache preloads one.
        VideoAdCacheManager.getInstance("23").setConfig(new ResourceInfo(0, 1, 0));
        SdkStartTest.await(() -> VideoAdManager.getInstance().isCached("23"), null);
        // The first load leads to exactly one preload request for the placement.
        assertEquals(1, served("/api/ig/sdk/video/preload"));
        // Snapshot of the video download count, so the second load can be shown to add none.
        long fetched = served("/static/video.mp4");

        RewardedVideoAdImpl second = new RewardedVideoAdImpl("23");
        second.setListener(rewardListener);
        second.loadAd();
        SdkStartTest.await(second::isReady, null);
        assertEquals(List.of("loaded", "loaded"), heard);
        // The preloaded entry was taken for the second load, whose video came from disk.
        assertFalse(VideoAdManager.getInstance().isCached("23"));
        // An unchanged count means the second load's video came from disk, not from a new
        // download.
        assertEquals(fetched, served("/static/video.mp4"));

        // An entry whose tags expired is dropped when the cache is checked.
        server.handler.enqueue("/api/ig/sdk/video/preload", 200, "{\"code\":0,\"data\":{\"items\":"
                + "[{\"tags\":[\"v1\"],\"expires_at\":1,\"video_url\":\"https://{h}/static/video.mp4\"}]}}");
        server.handler.enqueue("/api/ig/sdk/video/preload", 200, "{\"code\":0,\"data\":{\"items\":[]}}");
        VideoAdCacheManager.getInstance("23").checkPreload();
        // Three preload requests in total: the one from the first load plus the two answered by
        // the queued replies.
        SdkStartTest.await(() -> served("/api/ig/sdk/video/preload") == 3, null);
        // Waits for the loader to finish before checking that nothing is cached for the placement.
        SdkStartTest.await(() -> !VideoAdCacheManager.getInstance("23").loader.preloading, null);
        assertFalse(VideoAdManager.getInstance().isCached("23"));
    }
}
