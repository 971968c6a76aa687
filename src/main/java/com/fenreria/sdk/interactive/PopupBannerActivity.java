/*
 * Popup banner screen. onCreate reads the URL and the show-close flag from the intent, shows or
 * hides the close mark, puts an ActionWebView into the container without error or progress views,
 * and loads the URL. Any navigation to a different address leaves the popup: the target opens
 * through Launcher.openInBrowser and the activity finishes. A market link also finishes it, and
 * onDestroy destroys the web view.
 */
package com.fenreria.sdk.interactive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fenreria.sdk.ActionWebView;
import com.fenreria.sdk.R;

import ads.core.Launcher;

/**
 * Shows a popup banner page over the current screen. The page's close bridge, the close mark
 * (when shown) and back end it; a link the banner opens goes to the SDK's web page screen and
 * ends the popup.
 */
public class PopupBannerActivity extends Activity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_SHOW_CLOSE = "show_close";

    public ActionWebView webView;

    public static Intent newIntent(Context context, String url, boolean showClose) {
        return new Intent(context, PopupBannerActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_SHOW_CLOSE, showClose);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fenreria_activity_popup_banner);
        final String url = getIntent().getStringExtra(EXTRA_URL);
        View close = findViewById(R.id.fenreria_popup_close);
        // The extra defaults to true, so the close mark shows unless the intent asks otherwise.
        close.setVisibility(getIntent().getBooleanExtra(EXTRA_SHOW_CLOSE, true) ? View.VISIBLE : View.GONE);
        close.setOnClickListener(v -> finish());
        webView = new ActionWebView(this);
        ((ViewGroup) findViewById(R.id.fenreria_popup_container)).addView(webView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.bindViews(this, null, null);
        webView.setOnActionListener(new ActionWebView.EmptyWebActionListener() {
            @Override
            public void onStartPageVisible(boolean isTarget) {
            }

            @Override
            public void onStartPageLoading(boolean isTarget) {
            }

            @Override
            public void onError(boolean isTarget, int errorCode, String errorMsg, String errorUrl) {
            }

            @Override
            public void onMarketLink() {
                finish();
            }

            @Override
            public boolean shouldOverrideUrl(WebView view, String target) {
                // Only an exact string match with the start URL stays in the popup; the same page
                // written differently, such as with a fragment, counts as a new link.
                if (target.equals(url)) {
                    return false;
                }
                Launcher.openInBrowser(PopupBannerActivity.this, target, true);
                finish();
                // Returning true tells the web view the load was handled, so the banner page stays
                // as it was until the screen closes.
                return true;
            }

            @Override
            public void onRedirect() {
            }

            @Override
            public void onLoadFinished(boolean isTarget) {
            }

            @Override
            public void onTitleReceived(String title) {
            }
        });
        webView.startLoad(url);
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
