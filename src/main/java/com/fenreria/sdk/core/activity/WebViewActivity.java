/*
 * In-app browser screen. onCreate reads the URL and the allowAdSiteJump flag from the intent, puts
 * an ActionWebView into the container, binds the error and progress views, adds the JsbHandler
 * bridge under "fenreria" and starts loading. Its listener ends the screen on a market link,
 * copies the page title into the activity title and decides whether a link stays in the web view.
 * The web view follows the activity's lifecycle: onResume and onPause tell it of appearing and
 * disappearing, back walks its history first, and onDestroy destroys it.
 */
package com.fenreria.sdk.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.fenreria.sdk.ActionWebView;
import com.fenreria.sdk.ActivityResultHelper;
import com.fenreria.sdk.JsbHandler;
import com.fenreria.sdk.R;

import ads.core.Launcher;

/**
 * The SDK's in-app browser for ad pages: an ActionWebView with the page bridges ("xblocal" close,
 * "fenreria" for JsbHandler). The page's close and market links end the screen. Without
 * allowAdSiteJump, a link to another host opens outside the app.
 */
public class WebViewActivity extends Activity implements ActivityResultHelper.Starter {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_ALLOW_JUMP = "allow_ad_site_jump";

    public ActionWebView webView;
    public ActivityResultHelper.Callback resultCallback;

    public static Intent buildIntent(Context context, String url, boolean offlineHtml) {
        return buildIntent(context, url, offlineHtml, true);
    }

    public static Intent buildIntent(Context context, String url, boolean offlineHtml, boolean allowAdSiteJump) {
        return new Intent(context, WebViewActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra("offline_html", offlineHtml)
                .putExtra(EXTRA_ALLOW_JUMP, allowAdSiteJump);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fenreria_activity_webview);
        final String url = getIntent().getStringExtra(EXTRA_URL);
        // Defaults to true, so an intent without the extra lets links leave the ad's host inside
        // the web view.
        final boolean allowJump = getIntent().getBooleanExtra(EXTRA_ALLOW_JUMP, true);
        webView = new ActionWebView(this);
        ((ViewGroup) findViewById(R.id.fenreria_web_container)).addView(webView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.bindViews(this, findViewById(R.id.fenreria_web_error), (ProgressBar) findViewById(R.id.fenreria_web_progress));
        webView.addBridge("fenreria", new JsbHandler());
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
                // String.valueOf turns a null URL into "null", which parses to no host, so a
                // screen started without a URL keeps every link inside.
                String host = Uri.parse(String.valueOf(url)).getHost();
                if (allowJump || TextUtils.isEmpty(host) || host.equals(Uri.parse(target).getHost())) {
                    return false;
                }
                return Launcher.launchUrl(WebViewActivity.this, target);
            }

            @Override
            public void onRedirect() {
            }

            @Override
            public void onLoadFinished(boolean isTarget) {
            }

            @Override
            public void onTitleReceived(String title) {
                setTitle(title);
            }
        });
        if (!TextUtils.isEmpty(url)) {
            webView.startLoad(url);
        }
    }

    @Override
    public void startForResult(Intent intent, int requestCode, ActivityResultHelper.Callback callback) {
        // Only the latest callback is kept; a second startForResult before a result arrives
        // replaces the first.
        resultCallback = callback;
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCallback != null) {
            resultCallback.onActivityResult(requestCode, resultCode, data);
            // Cleared after one use so that a later result without a fresh startForResult is not
            // sent to the old callback.
            resultCallback = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.notifyAppear();
    }

    @Override
    protected void onPause() {
        // The web view is told before super.onPause, the reverse of the order in onResume.
        webView.notifyDisappear();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
