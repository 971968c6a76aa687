/*
 * Five static page callbacks for WebViewUtils.PageListener with empty bodies; each ignores its
 * arguments and returns at once.
 */
package app.common;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.my.luckyapp.utils.WebViewUtils;

/**
 * Final, with only static methods, so it is used through its methods and never extended.
 */
public final class NoOpWebListener {
    public static void onPageStarted(WebViewUtils.PageListener listener, WebView view, String url) { }
    public static void onPageFinished(WebViewUtils.PageListener listener, WebView view, String url) { }
    public static void onLoadResource(WebViewUtils.PageListener listener, WebView view, String url) { }
    public static void onReceivedError(WebViewUtils.PageListener listener, WebView view, int errorCode, String description, String failingUrl) { }
    public static void onReceivedRequestError(WebViewUtils.PageListener listener, WebView view, WebResourceRequest request, WebResourceError error) { }
}
