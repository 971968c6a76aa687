/*
 * Checks WebGameViewActivity after it is opened through its launch helper. The game URL must be
 * loaded, and the activity itself must be registered as the JavaScript bridge under
 * WebViewUtils.BRIDGE_NAME; calling close on that bridge finishes it. Back presses must not finish
 * the activity, and the close button stays hidden until 21 seconds of looper time have passed.
 * After that, clicking the button finishes it.
 */
package com.my.luckyapp.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.my.luckyapp.utils.WebViewUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WebGameViewActivityTest {
    private static final String GAME = "https://www.api-host.example/media/game_01.html";

    /**
     * The launch helper only records the intent on the source activity. Building from that intent
     * gives the activity the URL extra it reads.
     */
    private WebGameViewActivity launch() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebGameViewActivity.launch(from, GAME);
        Intent started = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(WebGameViewActivity.class, started).setup().get();
    }

    @Test
    public void loadsTheGameAndTheBridgeCloseEndsIt() {
        WebGameViewActivity activity = launch();
        assertEquals(GAME, shadowOf(activity.webViewUtils.webView).getLastLoadedUrl());

        Object bridge = shadowOf(activity.webViewUtils.webView).getJavascriptInterface(WebViewUtils.BRIDGE_NAME);
        // The registered bridge is the activity instance itself, so calling close here runs the
        // same method that page script reaches through the bridge.
        assertSame(activity, bridge);
        ((WebGameViewActivity) bridge).close();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWaitsForTheCountdownThenTheCloseButtonLeavesAfterTheAd() {
        WebGameViewActivity activity = launch();
        activity.onBackPressed();
        // Right after launch, back neither finishes the activity nor shows the close button.
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, activity.binding.closeButton.getVisibility());

        // idleFor advances the looper clock by 21 seconds, which runs any timers due within that
        // span. Only then is the close button expected to be visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(View.VISIBLE, activity.binding.closeButton.getVisibility());
        activity.binding.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
