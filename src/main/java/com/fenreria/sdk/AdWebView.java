/*
 * A WebView that installs its own WebViewClient and WebChromeClient and forwards each event to the
 * clients a caller passes to setWebViewClient or setWebChromeClient. From those events it tracks
 * loading state, shows or hides an error view and a progress bar, and tells a WebActionListener
 * whether each event concerns the start page. The required order is bindViews, which stores the
 * activity weakly and builds the clients once, then startLoad, which records the target URL and
 * its permission level from UrlPermissionManager before loading. JavaScript bridges added with
 * addBridge pass page messages to a Dispatcher on the UI thread. After destroy, a shared flag
 * makes every callback stop forwarding or changing state.
 */
package com.fenreria.sdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import ads.core.Launcher;
import jsbridge.CallbackRegistry;
import jsbridge.Dispatcher;
import jsbridge.JsbModule;

public class AdWebView extends WebView implements AppWebViewClient.Listener, ActivityResultHelper.Callback {
    public static final String TAG = "g1";
    /**
     * Held weakly so this view does not keep the activity alive; null until bindViews.
     */
    public WeakReference<Activity> activityRef;
    public View errorView;
    public AppWebViewClient clientWrapper;
    /**
     * Reset at each page start and set once the page is visible, so onStartPageVisible fires at
     * most once per page, whether onPageCommitVisible or invalidate sees it first.
     */
    public boolean pageCommitted = false;
    public boolean destroyed = false;
    /**
     * The caller's client; the installed wrapper forwards to it and skips it when it is null.
     */
    public WebViewClient webViewClient;
    public WebChromeClient chromeClient;
    public ProgressBar progressBar;
    /**
     * True from onPageStarted until onPageFinished, or until invalidate finds visible content; the
     * notify methods call no JavaScript while it is set.
     */
    public boolean loading = false;
    /**
     * Set when the target URL finishes loading and not reset by the shown code; from then on,
     * redirects are no longer reported.
     */
    public boolean loadSucceeded = false;
    public String targetUrl;
    public String currentUrl;
    /**
     * Failing URL of the last page-level error; cleared when the next page starts, and invalidate
     * only treats content as visible while it is null.
     */
    public String errorUrl;
    public WebActionListener actionListener;
    /**
     * Read only in initWebClient, so requestCacheClear has an effect only if it is called before
     * the first bindViews.
     */
    public boolean clearCacheOnInit = false;
    public String startOriginUrl;
    public long startWebLevel;
    /**
     * Shared by every Dispatcher that addBridge creates.
     */
    public final CallbackRegistry bridgeHandlers = new CallbackRegistry();
    /**
     * Keyed by JavaScript name so that destroy can remove each interface from the WebView.
     */
    public final Map<String, JsBridgeInterface> jsInterfaces = new HashMap<>();
    public final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);
            if (progressBar != null) {
                progressBar.setProgress(progress);
                // At 100 the bar is hidden; any lower value shows it again.
                progressBar.setVisibility(progress == 100 ? View.INVISIBLE : View.VISIBLE);
            }
            if (!destroyed && chromeClient != null) {
                chromeClient.onProgressChanged(webView, progress);
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            String url = webView.getUrl();
            // Titles that contain the page URL are skipped, so neither the listener nor the
            // caller's chrome client sees them.
            if (url != null && title != null && !title.contains(url)) {
                if (!destroyed) {
                    // A title can still arrive for a page that has already failed, so that page is
                    // blanked and hidden again.
                    if (UrlUtils.isSameUrl(url, errorUrl)) {
                        webView.loadUrl("javascript:document.body.innerHTML=''");
                        webView.setVisibility(View.GONE);
                    }
                    if (actionListener != null) {
                        actionListener.onTitleReceived(title);
                    }
                }
                if (!destroyed && chromeClient != null) {
                    chromeClient.onReceivedTitle(webView, title);
                }
            }
        }

        @Override
        @TargetApi(value = 21)
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
            Arrays.toString(params.getAcceptTypes());
            params.isCaptureEnabled();
            // Returning true obliges the view to deliver a result to this callback;
            // launchFilePicker guarantees that by reporting a cancel when no picker can be
            // started.
            uploadCallbackArray = callback;
            // Only the first accepted type is used. An empty list or empty type falls back to any type.
            String mimetype = params.getAcceptTypes().length > 0 && !params.getAcceptTypes()[0].isEmpty() ? params.getAcceptTypes()[0] : "*/*";
            launchFilePicker(mimetype, params.isCaptureEnabled());
            return true;
        }
    };

    public ValueCallback<Uri> uploadCallback;
    public ValueCallback<Uri[]> uploadCallbackArray;

    /**
     * Downloads are not handled inside the view; the URL is handed to the activity as a view
     * intent, and any failure to start it is dropped.
     */
    public final DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Nothing happens before bindViews or after the activity is gone.
            Activity activity = activityRef != null ? (Activity) activityRef.get() : null;
            if (activity == null) {
                return;
            }
            if (!destroyed) {
                try {
                    activity.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    );
                } catch (Exception e) {
                }
            }
        }
    };

    /**
     * Holds the view weakly, so a message that arrives after the view has been collected is
     * dropped.
     */
    public static class JsBridgeInterface {
        public final Dispatcher bridge;
        public final WeakReference<AdWebView> hostView;

        public JsBridgeInterface(Dispatcher bridge, AdWebView webView) {
            this.bridge = bridge;
            this.hostView = new WeakReference<>(webView);
        }

        @JavascriptInterface
        public void jsbridge(final String message) {
            final AdWebView webView = hostView.get();
            if (webView == null) {
                return;
            }
            final Activity activity = webView.activityRef != null ? webView.activityRef.get() : null;
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again inside the posted task, because destroy may run between
                    // posting and running.
                    if (webView.destroyed || bridge == null) {
                        return;
                    }
                    bridge.dispatch(activity, webView, webView.getUrl(), message);
                }
            });
        }
    }

    /**
     * In each callback, isTarget is true when the URL matches the one passed to startLoad.
     */
    public interface WebActionListener {
        void onStartPageVisible(boolean isTarget);

        void onStartPageLoading(boolean isTarget);

        void onError(boolean isTarget, int errorCode, String errorMsg, String errorUrl);

        void onMarketLink();

        /**
         * Returning true stops the view's own handling of the URL, including the market-link
         * check.
         */
        boolean shouldOverrideUrl(WebView view, String url);

        void onRedirect();

        void onLoadFinished(boolean isTarget);

        void onTitleReceived(String title);
    }

    public AdWebView(Context context) {
        super(context);
    }

    /**
     * Needs activityRef to be set, which bindViews does first. The clients are installed through
     * super because this class's setters only store a caller's client.
     */
    public final void initWebClient() {
        Activity activity = activityRef.get();
        clientWrapper = new AppWebViewClient(activity, this) {
            @Override
            public void onLoadResource(WebView webView, String url) {
                super.onLoadResource(webView, url);
                if (!destroyed && webViewClient != null) {
                    webViewClient.onLoadResource(webView, url);
                }
            }

            @Override
            public void onPageCommitVisible(WebView webView, String url) {
                // The caller's client is notified first; the listener is told only on the first
                // visible commit of the page.
                super.onPageCommitVisible(webView, url);
                if (!AdWebView.this.destroyed && webViewClient != null) {
                    webViewClient.onPageCommitVisible(webView, url);
                }
                if (!destroyed) {
                    boolean isTarget = UrlUtils.isSameUrl(url, targetUrl);
                    if (!pageCommitted && actionListener != null) {
                        actionListener.onStartPageVisible(isTarget);
                    }
                    pageCommitted = true;
                }
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                if (!destroyed && webViewClient != null) {
                    webViewClient.onPageFinished(webView, url);
                }
                // loadSucceeded is set only for the target URL, so finishing some other page
                // leaves redirect reporting on.
                if (!destroyed) {
                    loading = false;
                    boolean isTarget = UrlUtils.isSameUrl(url, targetUrl);
                    if (actionListener != null) {
                        actionListener.onLoadFinished(isTarget);
                    }
                    if (isTarget) {
                        loadSucceeded = true;
                    }
                    ProgressBar progressBar = AdWebView.this.progressBar;
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                if (!destroyed && webViewClient != null) {
                    webViewClient.onPageStarted(webView, url, favicon);
                }
                if (!destroyed) {
                    // currentUrl is what the newer error callback matches against to tell page
                    // failures from resource failures.
                    currentUrl = url;
                    errorUrl = null;
                    if (errorView != null) {
                        errorView.setVisibility(View.GONE);
                    }
                    ProgressBar progressBar = AdWebView.this.progressBar;
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    webView.setVisibility(View.VISIBLE);
                    pageCommitted = false;
                    loading = true;
                    boolean isTarget = UrlUtils.isSameUrl(url, targetUrl);
                    if (actionListener != null) {
                        actionListener.onStartPageLoading(isTarget);
                    }
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
                // A response from the caller's client wins; otherwise the wrapper decides.
                if (!AdWebView.this.destroyed && webViewClient != null) {
                    WebResourceResponse webResourceResponse = webViewClient.shouldInterceptRequest(webView, url);
                    if (webResourceResponse != null) {
                        return webResourceResponse;
                    }
                }
                return super.shouldInterceptRequest(webView, url);
            }

            @Override
            @TargetApi(value = 21)
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                if (!AdWebView.this.destroyed && webViewClient != null) {
                    WebResourceResponse webResourceResponse = webViewClient.shouldInterceptRequest(webView, webResourceRequest);
                    if (webResourceResponse != null) {
                        return webResourceResponse;
                    }
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                if (!AdWebView.this.destroyed && webViewClient != null) {
                    webViewClient.onReceivedError(webView, errorCode, description, failingUrl);
                }
                // A null failing URL is ignored. Otherwise the page is reported, the error view is
                // shown and the WebView is blanked and hidden.
                if (!destroyed && failingUrl != null) {
                    if (actionListener != null) {
                        boolean isTarget = UrlUtils.isSameUrl(failingUrl, targetUrl);
                        actionListener.onError(isTarget, errorCode, description, failingUrl);
                    }
                    errorUrl = failingUrl;
                    if (errorView != null) {
                        errorView.setVisibility(View.VISIBLE);
                    }
                    ProgressBar progressBar = AdWebView.this.progressBar;
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    webView.loadUrl("javascript:document.body.innerHTML=''");
                    webView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                if (!AdWebView.this.destroyed && webViewClient != null) {
                    webViewClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                }
            }

            @Override
            @TargetApi(value = 23)
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                webResourceError.getErrorCode();
                Objects.toString(webResourceError.getDescription());
                if (!destroyed && webViewClient != null) {
                    webViewClient.onReceivedError(webView, webResourceRequest, webResourceError);
                }
                String failingUrl = webResourceRequest.getUrl().toString();
                // This callback fires for any resource, so only a failure whose URL matches
                // currentUrl counts; for example, a failing image on the page leaves the page
                // shown.
                if (!destroyed && UrlUtils.isSameUrl(failingUrl, currentUrl)) {
                    boolean isTarget = UrlUtils.isSameUrl(failingUrl, targetUrl);
                    if (actionListener != null) {
                        actionListener.onError(isTarget, webResourceError.getErrorCode(), webResourceError.getDescription().toString(), failingUrl);
                    }
                    errorUrl = failingUrl;
                    if (errorView != null) {
                        errorView.setVisibility(View.VISIBLE);
                    }
                    ProgressBar progressBar = AdWebView.this.progressBar;
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    webView.loadUrl("javascript:document.body.innerHTML=''");
                    webView.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
                // Precedence: the caller's client, then the listener, then market links, then the
                // base wrapper.
                if (!AdWebView.this.destroyed && webViewClient != null && webViewClient.shouldOverrideUrlLoading(webView, url)) {
                    return true;
                }
                if (actionListener != null && actionListener.shouldOverrideUrl(webView, url)) {
                    return true;
                }
                if (Pattern.compile("^market://details?\\S+$").matcher(url).find()) {
                    Activity activity = activityRef != null ? (Activity) activityRef.get() : null;
                    Launcher.openMarket(activity, "com.android.vending", url);
                    final WebActionListener listener = actionListener;
                    if (listener != null) {
                        listener.onMarketLink();
                    }
                    return true;
                }

                // A redirect is reported only while the target has not yet finished loading.
                boolean result = super.shouldOverrideUrlLoading(webView, url);
                if (result && !loadSucceeded && actionListener != null) {
                    actionListener.onRedirect();
                }
                if (!URLUtil.isNetworkUrl(url)) {
                    // Non-network schemes are never loaded in the view
                    return true;
                }
                return result;
            }
        };

        WebSettings settings = AdWebView.this.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAppCacheMaxSize(10);
        settings.setTextZoom(100);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMediaPlaybackRequiresUserGesture(false);
        super.setWebViewClient(clientWrapper);
        super.setWebChromeClient(webChromeClient);
        super.setDownloadListener(downloadListener);
        // The wrapper's markLoaded is applied only when requestCacheClear came before this point.
        if (clearCacheOnInit) {
            clientWrapper.markLoaded();
        }
        // Color 0 is fully transparent, so whatever lies behind the view shows until the page
        // paints.
        setBackgroundColor(0);
    }

    /**
     * Can be called again to swap the activity or views. The client is built only once, so the
     * wrapper keeps the activity it was first built with.
     */
    public void bindViews(Activity activity, View errorView2, ProgressBar progressBar2) {
        activityRef = new WeakReference<>(activity);
        errorView = errorView2;
        progressBar = progressBar2;
        if (errorView2 != null) {
            errorView2.setVisibility(View.GONE);
        }
        ProgressBar progressBar3 = progressBar;
        if (progressBar3 != null) {
            progressBar3.setVisibility(View.GONE);
        }
        if (clientWrapper == null) {
            initWebClient();
        }
    }

    /**
     * Both callback styles are served, and each is cleared after one delivery so a repeated result
     * is ignored. A cancel or a missing intent delivers null, and the array callback then gets
     * null rather than an empty array.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri resultUri = null;
        // 101 is the request code of the image picker started by launchFilePicker
        if (requestCode == 101) {
            if (intent != null && resultCode == Activity.RESULT_OK) {
                resultUri = intent.getData();
            }
            if (uploadCallback != null) {
                uploadCallback.onReceiveValue(resultUri);
                uploadCallback = null;
            }
            if (uploadCallbackArray != null) {
                uploadCallbackArray.onReceiveValue(resultUri != null ? new Uri[]{resultUri} : null);
                uploadCallbackArray = null;
            }
        }
    }

    /**
     * For example, ("f", "a", 1, new int[]{2,3}) evaluates f('a',1,[2,3]). The result is
     * discarded, and the call must be made on the UI thread.
     */
    public void callJavascript(String methodName, Object... params) {
        StringBuilder jsBuilder = new StringBuilder(methodName).append("(");
        for (int i = 0; i < params.length; i++) {
            if (i > 0) {
                jsBuilder.append(",");
            }
            jsBuilder.append(toJsLiteral(params[i]));
        }
        jsBuilder.append(")");
        evaluateJavascript(jsBuilder.toString(), null);
    }

    /**
     * Strings are wrapped in single quotes as they are, and null becomes "null". Arrays of objects
     * or of any primitive type are built element by element, recursing into nested arrays.
     */
    public static String toJsLiteral(Object param) {
        if (param instanceof String) {
            return "'" + param + "'";
        } else if (param instanceof Object[] || param instanceof boolean[] || param instanceof byte[] || param instanceof char[] || param instanceof short[] || param instanceof int[] || param instanceof long[] || param instanceof float[] || param instanceof double[]) {
            return toJsArrayString(param);
        } else {
            return String.valueOf(param);
        }
    }

    /**
     * Reflection reads both object and primitive arrays the same way; an empty array gives "[]".
     */
    public static String toJsArrayString(Object arrayObj) {
        StringBuilder jsBuilder = new StringBuilder("[");
        for (int i = 0; i < Array.getLength(arrayObj); i++) {
            if (i > 0) {
                jsBuilder.append(",");
            }
            jsBuilder.append(toJsLiteral(Array.get(arrayObj, i)));
        }
        jsBuilder.append("]");
        return jsBuilder.toString();
    }

    @Override
    public void destroy() {
        // Set first so that any callback arriving during teardown is ignored.
        destroyed = true;
        if (activityRef != null) {
            activityRef.clear();
        }
        if (clientWrapper != null) {
            clientWrapper.clearContext();
        }
        progressBar = null;
        errorView = null;
        actionListener = null;
        Iterator<String> iterator = jsInterfaces.keySet().iterator();
        while (iterator.hasNext()) {
            String name = iterator.next();
            removeJavascriptInterface(name);
        }
        jsInterfaces.clear();
        webViewClient = null;
        super.destroy();
    }

    /**
     * Request code 101 links the picker to onActivityResult. If the activity cannot start it for a
     * result, or starting it throws, a cancel is reported so the stored callback still gets null.
     */
    public final void launchFilePicker(String mimeType, boolean allowCapture) {
        final Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        final Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType(mimeType);
        if (activity instanceof ActivityResultHelper.Starter) {
            try {
                ((ActivityResultHelper.Starter) activity).startForResult(intent, 101, this);
                return;
            } catch (Exception e) {
            }
        }
        onActivityResult(101, Activity.RESULT_CANCELED, null);
    }

    /**
     * Reusing an id replaces both the map entry and the WebView interface. WebView exposes the
     * object only to pages loaded after it is added.
     */
    public void addBridge(String bridgeId, JsbModule callback) {
        final Dispatcher bridge = new Dispatcher(callback, bridgeHandlers);
        JsBridgeInterface jsInterface = new JsBridgeInterface(bridge, this);
        jsInterfaces.put(bridgeId, jsInterface);
        addJavascriptInterface(jsInterface, bridgeId);
    }

    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public String getStartOriginUrl() {
        return startOriginUrl;
    }

    public long getStartWebLevel() {
        return startWebLevel;
    }

    /**
     * Serves as a fallback visibility signal: when the shown URL matches currentUrl, content
     * height is above 20 and there is no error, the page is marked visible and onStartPageVisible
     * fires once.
     */
    @Override
    public void invalidate() {
        super.invalidate();
        if (!destroyed) {
            String url = getUrl();
            if (url != null && getContentHeight() > 20 && UrlUtils.isSameUrl(url, currentUrl) && errorUrl == null) {
                if (!pageCommitted) {
                    loading = false;
                    boolean isTarget = UrlUtils.isSameUrl(url, targetUrl);
                    if (actionListener != null) {
                        actionListener.onStartPageVisible(isTarget);
                    }
                }
                if (UrlUtils.isSameUrl(url, errorUrl) && getVisibility() == View.VISIBLE) {
                    loadUrl("javascript:document.body.innerHTML=''");
                    setVisibility(View.GONE);
                }
                if (progressBar != null && getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }
                pageCommitted = true;
            }
        }
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Requires bindViews first, since clientWrapper is used directly. Every load, including the
     * javascript: blanking calls above, passes its URL to initHost.
     */
    @Override
    public void loadUrl(String url) {
        clientWrapper.initHost(url);
        super.loadUrl(url);
    }

    /**
     * Like the other notify methods, this skips the page's vnnative hook while a page is still
     * loading.
     */
    public void notifyAppear() {
        if (!isLoading()) {
            callJavascript("vnnative.onappear");
        }
    }

    public void notifyBackground() {
        if (!isLoading()) {
            callJavascript("vnnative.onbackground");
        }
    }

    public void notifyDisappear() {
        if (!isLoading()) {
            callJavascript("vnnative.ondisappear");
        }
    }

    public void notifyForeground() {
        if (!isLoading()) {
            callJavascript("vnnative.onforeground");
        }
    }

    public void requestCacheClear() {
        clearCacheOnInit = true;
    }

    public void setOnActionListener(WebActionListener listener) {
        actionListener = listener;
    }

    /**
     * Only stores the client; the installed chrome client forwards to it, and null stops
     * forwarding.
     */
    @Override
    public void setWebChromeClient(WebChromeClient webChromeClient2) {
        chromeClient = webChromeClient2;
    }

    @Override
    public void setWebViewClient(WebViewClient webViewClient2) {
        webViewClient = webViewClient2;
    }

    /**
     * Without bindViews this only logs. Otherwise it records the target and origin URL and the
     * permission level before loading.
     */
    public void startLoad(String url) {
        if (clientWrapper == null) {
            Log.e(TAG, "startLoad, WebViewClient not initialized.");
        } else {
            targetUrl = url;
            startOriginUrl = url;
            startWebLevel = UrlPermissionManager.getInstance().getWebLevel(url);
            loadUrl(targetUrl);
        }
    }
}
