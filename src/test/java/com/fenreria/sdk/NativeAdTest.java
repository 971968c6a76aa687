/*
 * Loads native ads from the ad server into a NativeAdView that the test builds by hand. The first
 * test uses the handler's default video ad. It checks the event order loaded, shown, clicked,
 * closed, the ad request and impression tracker, and that the MediaView hosts an AdVideoView. The
 * second test queues an ad with three images and checks the widths the AdImageStrip lays them out
 * at inside a 300 px MediaView. Events from the shared listener are appended to heard.
 */
package com.fenreria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreria.sdk.nativead.MediaView;
import com.fenreria.sdk.nativead.NativeAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.nativevideo.AdImageStrip;
import ad.nativevideo.AdVideoView;
import ad.nativevideo.NativeAdImpl;
import ad.nativevideo.NativeAdListener;
import ads.core.AdError;
import ads.core.FenreRiaSdk;
import ads.core.Identifiable;

/**
 * A native video ad from the ad server stand-in, shown in the app's ad view.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    private AdServerFixture server;
    /**
     * Filled by the listener at the end of the class, in call order.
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

    @Test
    public void nativeAdLoadsShowsItsVideoReportsClickAndClose() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeAdView adView = new NativeAdView(activity);
        LinearLayout column = new LinearLayout(activity);
        MediaView media = new MediaView(activity);
        TextView cta = new TextView(activity);
        // The MediaView and the CTA sit in one column inside the NativeAdView, which is the
        // activity's content.
        column.addView(media);
        column.addView(cta);
        adView.addView(column);
        activity.setContentView(adView);

        NativeAdImpl ad = new NativeAdImpl("5");
        ad.setListener(listener);
        // The views are registered before loadAd. The CTA list holds the one view whose click the
        // test expects to report.
        ad.registerView(adView, media, List.of(cta));
        ad.loadAd();
        // Waiting for "shown" also covers "loaded"; the next line pins their order.
        SdkStartTest.await(() -> heard.contains("shown"), null);
        assertEquals(List.of("loaded", "shown"), heard);
        // The ad itself is requested with a POST to /advert/native.
        assertTrue(server.handler.requests.contains("POST /advert/native"));
        // The impression tracker is a separate GET that can arrive after "shown", so it is
        // awaited.
        SdkStartTest.await(() -> server.handler.requests.contains("GET /track/show"), null); // its impression tracker
        assertTrue(ad.getVideo().isPlayable());
        assertTrue(ad.isVideoAd());
        assertTrue(ad.getVideoUrl().endsWith("/static/video.mp4"));
        // A video ad puts an AdVideoView as the MediaView's first child.
        assertTrue(media.getChildAt(0) instanceof AdVideoView);

        cta.performClick();
        ad.unregisterView();
        // The CTA click adds "clicked", and unregisterView adds "closed".
        assertEquals(List.of("loaded", "shown", "clicked", "closed"), heard);
    }

    @Test
    public void threeImagesShareTheWidthTheirStripIsLaidOutAt() throws Exception {
        // Each image asset is 64 × 32; the same JSON is used three times below.
        String image = "{\"url\":\"file:///android_asset/none.png\",\"w\":64,\"h\":32}";
        // Replaces the default reply once: code 0, format "2", and one asset with id 5 that holds
        // the three images.
        server.handler.enqueue("/advert/native", 200, "{\"code\":0,\"data\":{\"id\":\"ad-3\",\"source\":\"ssp\","
                + "\"session_id\":\"s-3\",\"format\":\"2\",\"object\":{\"link\":{\"url\":\"https://{h}/static/landing.html\"},"
                + "\"assets\":[{\"id\":5,\"data\":{\"images\":[" + image + "," + image + "," + image + "]}}]}}}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeAdView adView = new NativeAdView(activity);
        MediaView media = new MediaView(activity);
        // Layout params of 300 × 200, so the strip's width comes from its parent and not from the
        // screen.
        adView.addView(media, 300, 200); // narrower than the 320 px screen
        activity.setContentView(adView);

        NativeAdImpl ad = new NativeAdImpl("5");
        ad.setListener(listener);
        ad.registerView(adView, media, List.of());
        ad.loadAd();
        SdkStartTest.await(() -> heard.contains("loaded"), null);
        // Runs the pending layout passes so that getWidth returns laid-out sizes.
        shadowOf(Looper.getMainLooper()).idle();

        // For an image ad, the MediaView's first child is the AdImageStrip.
        AdImageStrip strip = (AdImageStrip) media.getChildAt(0);
        assertEquals(300, strip.getWidth());
        // Three images with two margins between them. With a margin of 8, each image is (300 − 16)
        // / 3 = 94 px, with integer division dropping the remainder.
        assertEquals((300 - 2 * strip.margin) / 3, strip.getChildAt(0).getWidth());
    }

    /**
     * setErrorHandler is left empty, and the AdError passed to onAdLoaded is ignored.
     */
    private final NativeAdListener listener = new NativeAdListener() {
        @Override
        public void setErrorHandler(Identifiable id) {
        }

        @Override
        public void onAdLoaded(Identifiable ad, AdError error) {
            heard.add("loaded");
        }

        @Override
        public void onAdFailed(Identifiable ad, AdError error) {
            heard.add("failed " + error.getErrorCode());
        }

        @Override
        public void onAdShown(Identifiable ad) {
            heard.add("shown");
        }

        @Override
        public void onAdClicked(Identifiable ad) {
            heard.add("clicked");
        }

        @Override
        public void onAdClosed(Identifiable ad) {
            heard.add("closed");
        }
    };
}
