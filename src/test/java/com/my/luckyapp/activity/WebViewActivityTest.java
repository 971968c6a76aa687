/*
 * Drives WebViewActivity under Robolectric. Each test opens it through its start2 launcher, then
 * checks its shadow WebView. The first test checks that the "{gaid}" placeholder is removed from
 * the loaded URL and that a title from the chrome client reaches the title text. The second checks
 * that back steps through the page history and leaves the activity running.
 */
package com.my.luckyapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * The launcher only records an intent on the source activity's shadow. Building
     * WebViewActivity from that recorded intent gives it the extras start2 put there.
     */
    private WebViewActivity start(String link) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.start2(from, link);
        Intent started = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
    }

    @Test
    public void opensTheLinkWithoutItsPlaceholderAndShowsThePageTitle() {
        WebViewActivity activity = start("https://www.api-host.example/media/offer.html?gaid={gaid}");
        WebView web = activity.webViewUtils.webView;
        // Only the placeholder is removed: the parameter name and its "=" stay, so the query ends
        // in "gaid=" with an empty value.
        assertEquals("https://www.api-host.example/media/offer.html?gaid=", shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Offer");
        assertEquals("Offer", activity.binding.titleText.getText().toString());
    }

    @Test
    public void backGoesThroughThePageHistoryFirst() {
        WebViewActivity activity = start("https://www.api-host.example/media/offer.html");
        ShadowWebView web = shadowOf(activity.webViewUtils.webView);
        // Two history entries give the view a page to go back to, so back should call goBack once
        // instead of finishing.
        web.pushEntryToHistory("https://www.api-host.example/media/offer.html");
        web.pushEntryToHistory("https://www.api-host.example/media/offer_2.html");

        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }
}
