/*
 * Builds a WebView with JavaScript and DOM storage turned on, adds it to the given container and
 * passes the WebView's client callbacks to three optional listeners kept in mutable fields. The
 * WebViewClient handles page start, page finish, resource loads and both error overloads, while
 * the WebChromeClient handles progress and title. Each callback reads its listener field at the
 * moment of the event, so a listener may be set, replaced or cleared after construction, and while
 * the field is null that event is dropped. The setters, loadUrl and addBridge return this, so
 * setup can be chained.
 */
package com.my.luckyapp.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.NoOpWebListener;

/**
 * Puts a WebView (JavaScript on) into a container and passes its page, progress and title events
 * to the listeners set. The bridge object is reachable from the page's JavaScript as
 * {@link #BRIDGE_NAME}.
 */
public class WebViewUtils {
    /**
     * Every addBridge call registers its object under this same name.
     */
    public static final String BRIDGE_NAME = "android";
    public final WebView webView;
    public PageListener pageListener;
    public ProgressListener progressListener;
    public TitleListener titleListener;

    /**
     * Every method has a default that hands the listener itself and the arguments to
     * NoOpWebListener, so an implementation overrides only the events it needs.
     */
    public interface PageListener {
        default void onPageStarted2(WebView view, String url) {
            NoOpWebListener.onPageStarted(this, view, url);
        }

        default void onPageFinished2(WebView view, String url) {
            NoOpWebListener.onPageFinished(this, view, url);
        }

        default void onLoadResource2(WebView view, String url) {
            NoOpWebListener.onLoadResource(this, view, url);
        }

        default void onReceivedError2(WebView view, int errorCode, String description, String failingUrl) {
            NoOpWebListener.onReceivedError(this, view, errorCode, description, failingUrl);
        }

        default void onReceivedRequestError(WebView view, WebResourceRequest request, WebResourceError error) {
            NoOpWebListener.onReceivedRequestError(this, view, request, error);
        }
    }

    public interface ProgressListener {
        void onProgressStarted();

        void onProgressUpdated(int progress);

        void onProgressFinished();
    }

    public interface TitleListener {
        void onTitleChanged(WebView view, String title);
    }

    public WebViewUtils(Activity activity, ViewGroup container) {
        webView = new WebView(activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Progress start is reported before the page listener hears of the start.
                if (progressListener != null) progressListener.onProgressStarted();
                if (pageListener != null) pageListener.onPageStarted2(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (pageListener != null) pageListener.onPageFinished2(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                if (pageListener != null) pageListener.onLoadResource2(view, url);
            }

            // The two error overloads go to separate listener methods: this one carries a code, a
            // description and a URL, and the next one carries the request and error objects.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (pageListener != null) pageListener.onReceivedError2(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (pageListener != null) pageListener.onReceivedRequestError(view, request, error);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Without a progress listener nothing is reported, including the finish.
                if (progressListener == null) return;
                progressListener.onProgressUpdated(newProgress);
                // Finish follows the update for any value of 100 or more, so a page that reports
                // 100 twice triggers it twice.
                if (newProgress >= 100) progressListener.onProgressFinished();
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Null titles are dropped, so a title listener never receives null.
                if (titleListener != null && title != null) titleListener.onTitleChanged(view, title);
            }
        });
        // The WebView fills the container in both directions.
        container.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static WebViewUtils create2(Activity activity, ViewGroup container) {
        return new WebViewUtils(activity, container);
    }

    public WebViewUtils loadUrl(String url) {
        webView.loadUrl(url);
        return this;
    }

    /** The object's {@code @JavascriptInterface} methods become callable from the page. */
    public WebViewUtils addBridge(Object bridge) {
        webView.addJavascriptInterface(bridge, BRIDGE_NAME);
        return this;
    }

    public WebViewUtils setPageListener(PageListener listener) {
        pageListener = listener;
        return this;
    }

    public WebViewUtils setProgressListener(ProgressListener listener) {
        progressListener = listener;
        return this;
    }

    public WebViewUtils setTitleListener(TitleListener listener) {
        titleListener = listener;
        return this;
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    public void stopLoading() {
        webView.stopLoading();
    }
}
