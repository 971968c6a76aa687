/*
 * Hosts a web page in a WebView wrapped by WebViewUtils, with this activity registered as
 * JavaScript bridge and as page, progress and title listener. start2 sets the static url, and an
 * empty argument keeps the previous or default value. setupWebView fills in one placeholder before
 * loading. Page script can call close and openBrowser, the page title replaces the header text,
 * and back steps through WebView history before leaving.
 */
package com.my.luckyapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.my.luckyapp.R;
import com.my.luckyapp.databinding.ActivityWebviewBinding;
import com.my.luckyapp.utils.WebViewUtils;

import app.annotation.NonNullAnnotation;

import app.core.AppStore;

import app.common.AppConfig;
import app.common.ShareUtils;

public class WebViewActivity extends BaseActivity implements View.OnClickListener, WebViewUtils.ProgressListener, WebViewUtils.PageListener, WebViewUtils.TitleListener {
    public static final String TAG = "WebViewActivity";
    /**
     * Static with AppConfig.adDomainUrlB as its default. A value set by start2 stays in effect for
     * later openings that pass an empty link.
     */
    public static String url = AppConfig.adDomainUrlB;
    public ActivityWebviewBinding binding;
    public WebViewUtils webViewUtils;
    public boolean hasError = false;

    public static void start2(Context context, String links) {
        context.startActivity(new Intent(context, WebViewActivity.class));
        if (!TextUtils.isEmpty(links)) url = links;
    }

    public final void setupWebView() {
        // At most one placeholder is replaced: when the gaid placeholder is present, any did
        // placeholder is left in place. The replacement is AppStore.emptyValue6, and it is stored
        // back into the static url.
        if (url.contains(AppStore.gaidPlaceholder)) {
            url = url.replace(AppStore.gaidPlaceholder, AppStore.emptyValue6);
        } else if (url.contains(AppStore.didPlaceholder)) {
            url = url.replace(AppStore.didPlaceholder, AppStore.emptyValue6);
        }

        // The chained result is kept in webViewUtils, which onBackPressed uses for history
        // navigation.
        webViewUtils = WebViewUtils.create2(this, binding.webContainer)
                .loadUrl(url)
                .addBridge(this)
                .setPageListener(this)
                .setProgressListener(this)
                .setTitleListener(this);
        LogUtils.dTag(TAG, url);
    }

    /**
     * 关闭WebView
     */
    @JavascriptInterface
    public void close() {
        // Page script reaches this through the bridge added in setupWebView. WebView runs bridge
        // methods on its own background thread, not the main thread.
        finish();
    }

    /**
     * 支持前端打开三方网页
     */
    @JavascriptInterface
    public void openBrowser(String url) {
        // The parameter shadows the static url, so the link opens in an external browser without
        // changing what the WebView loads.
        ShareUtils.openInBrowser(url);
    }

    @Override
    public void onProgressStarted() {

    }

    @Override
    public void onProgressUpdated(int progress) {
    }

    @Override
    public void onProgressFinished() {
    }

    @Override
    public void onTitleChanged(WebView view, @NonNull @NonNullAnnotation String title) {
        // Empty titles are ignored, so the header keeps its previous text.
        if (!title.isEmpty()) {
            binding.titleText.setText(title);
        }
    }

    @Override
    public void onPageStarted2(WebView binding, String url) {
    }

    @Override
    public void onPageFinished2(WebView view, String url) {
    }

    @Override
    public void onLoadResource2(WebView view, String url) {

    }

    @Override
    public void onReceivedRequestError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Set when any resource request fails and never reset while the activity lives.
        hasError = true;
    }

    @Override
    public void onReceivedError2(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's history first. For example, after following two links, the
        // third back press leaves the screen.
        if (webViewUtils.canGoBack()) {
            webViewUtils.goBack();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // The view id is compared with the bound back button's id rather than a resource constant.
        if (v.getId() == binding.backButton.getId()) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        binding.setOnClickListener(this);
        setupStatusBar(this, binding.parentLayout, false);
        setupWebView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
