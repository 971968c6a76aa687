/*
 * Runs the floating icon ad inside an activity's InteractiveAdView. The test asks AdManager to
 * show the ad for placement "7" and waits until the icon has a drawable and the impression tracker
 * has been served. It then clicks the icon, which must start WebViewActivity with the landing URL
 * and report a click. Finally it clicks the close view, which must hide the whole ad view.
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
 * The floating icon ad against the ad server stand-in. In a class of its own: the SDK loads the icon
 * through the first Application of its JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractiveAdTest {
    /**
     * A fresh fixture per test; tearDown stops it again.
     */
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

    private boolean served(String path) {
        // Matches the whole path after the method, through the leading space.
        return server.handler.requests.stream().anyMatch(r -> r.endsWith(" " + path));
    }

    @Test
    public void iconAdShowsReportsItsClickAndCloses() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InteractiveAdView view = new InteractiveAdView(activity);
        activity.setContentView(view);
        AdManager.getInstance(activity).showInteractiveAd("7", view);

        // Waits for both the loaded icon image and the impression request, since each arrives on
        // its own.
        SdkStartTest.await(() -> view.getIconView().getDrawable() != null && served("/track/impression"), null);
        // The close control must be visible once the ad is shown.
        assertEquals(View.VISIBLE, view.getCloseView().getVisibility());

        view.getIconView().performClick();
        // The click must start WebViewActivity, carrying a URL that ends in the landing page path
        // as EXTRA_URL.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra(WebViewActivity.EXTRA_URL).endsWith("/static/landing.html"));
        // The click tracker is sent after the click, so it is awaited rather than asserted at
        // once.
        SdkStartTest.await(() -> served("/track/click"), null);

        view.getCloseView().performClick();
        // Closing hides the InteractiveAdView itself, not just the close button.
        assertEquals(View.GONE, view.getVisibility());
    }
}
