/*
 * Hosts a web game in a WebView wrapper loaded from the url extra, and exposes close and
 * openBrowser to page JavaScript by passing itself as the bridge. A 20-second countdown shows the
 * remaining seconds in the title. Until it ends, back only steps through web history; afterwards a
 * close button appears and back tries an interstitial before finishing. An interstitial is
 * preloaded at creation, and the back button opens the store page for this package.
 */
package com.my.luckyapp.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.my.luckyapp.R;
import com.my.luckyapp.activity.BaseActivity;
import com.my.luckyapp.databinding.ActivityGameWebviewBinding;
import com.my.luckyapp.utils.WebViewUtils;

import app.common.ShareUtils;
import app.common.StatusBarUtils;

import app.ads2.AdLoader;
import app.ads2.RewardFlagCallback;

import ads.AdManager;

public class WebGameViewActivity extends BaseActivity {

    /**
     * Intent key written by launch and read by initWebView.
     */
    public static final String EXTRA_URL = "url";

    public ActivityGameWebviewBinding binding;
    public WebViewUtils webViewUtils;
    public boolean timeUp = false;

    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, WebGameViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_webview);
        StatusBarUtils.setTransparentStatusBar(this, false);
        StatusBarUtils.addTopPaddingWhenReady(binding.rootLayout);

        initWebView();

        // This button opens the store listing; leaving the game goes through closeButton or system
        // back.
        binding.backButton.setOnClickListener(this::openPlayStore);

        // 20秒倒计时，结束后显示关闭按钮并允许返回
        new CountDownTimer(20000, 1000) {
            @Override
            public void onTick(long l) {
                // 20,000 ms in 1,000 ms ticks; the division truncates, so 14,600 ms remaining
                // shows "14".
                String showTime = String.valueOf(l / 1000);
                binding.titleText.setText(showTime);
            }

            @Override
            public void onFinish() {
                // Read by onBackPressed; until this is set, back does nothing once web history is
                // empty.
                timeUp = true;
                binding.titleText.setVisibility(View.GONE);
                binding.closeButton.setVisibility(View.VISIBLE);
                // The listener is set only here, so the button is hidden and inert during the
                // countdown.
                binding.closeButton.setOnClickListener(this::exitGame);
            }

            private void exitGame(View v) {
                // 停止加载webview后执行返回
                if (webViewUtils != null) {
                    // Guarded because initWebView returns early and leaves webViewUtils null when
                    // the url is empty.
                    webViewUtils.stopLoading();
                }
                // Calls this activity's override, so web history is stepped back first and the ad
                // path runs only when history is empty.
                onBackPressed();
            }
        }.start();

        AdLoader.getInstance(this).preloadInterstitial("YOUR_AD_UNIT_ID", false);

    }

    /**
     * 初始化加载WebView
     */
    public final void initWebView() {
        String url = getIntent().getStringExtra(EXTRA_URL);
        // TextUtils.isEmpty also covers a missing extra, so a null or empty url finishes the
        // activity before any WebView is set up.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // Passing this as the bridge makes the @JavascriptInterface methods close and openBrowser
        // callable from the page.
        webViewUtils = WebViewUtils.create2(this, binding.webContainer)
                .loadUrl(url)
                .addBridge(this)
                .setPageListener(new WebViewUtils.PageListener() {
                    @Override
                    public void onPageStarted2(WebView view, String url) {
                        // 页面开始加载
                    }

                    @Override
                    public void onPageFinished2(WebView view, String url) {
                        // 页面加载完成
                    }

                    @Override
                    public void onReceivedError2(WebView view, int errorCode, String description, String failingUrl) {
                        // 页面加载出错

                    }

                    @Override
                    public void onLoadResource2(WebView view, String url) {
                        // 加载资源
                    }

                    @Override
                    public void onReceivedRequestError(WebView view, WebResourceRequest request, WebResourceError error) {
                        // 页面加载出错
                    }
                });
    }

    /**
     * 前端关闭游戏，直接返回主页面
     */
    @JavascriptInterface
    public void close() {
        // Calls the superclass directly, skipping history, the countdown gate and the ad, so the
        // page can close the game at any time.
        super.onBackPressed();
    }

    @JavascriptInterface
    public void openBrowser(String url) {
        // Opens the given URL through ShareUtils instead of loading it in this WebView.
        ShareUtils.openUrl(url);
    }

    @Override
    public void onBackPressed() {

        // 如果WebView可以回退，则先回退
        if (webViewUtils.canGoBack()) {
            // Web history is stepped back before any exit; once it is empty, back is ignored until
            // timeUp, then an interstitial is tried.
            webViewUtils.goBack();
            return;
        }

        if (!timeUp) return;

        // 展示插屏广告，广告结束后关闭页面
        boolean shown = AdManager.getInstance(this)
                .showInterstitial("YOUR_AD_UNIT_ID",
                        new RewardFlagCallback() {
                            @Override
                            public void onLoaded() {
                                finish();
                            }
                        },
                        "web_game");
        // When the ad was shown, finish happens in onLoaded; when it was not, the page closes
        // here.
        if (!shown) {
            // 广告加载失败时也要关闭页面
            finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 跳转到Play商店
     */
    private void openPlayStore(View v) {
        // The store URL is built from this app's package name; a failed startActivity, such as no
        // app to handle it, is caught and only logged.
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        try {
            startActivity(marketIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
