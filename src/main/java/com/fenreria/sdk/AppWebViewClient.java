/*
 * A WebViewClient that serves cached offline content and filters navigation. onPageStarted records
 * the current URL. shouldInterceptRequest uses isOfflineCached to decide whether a request matches
 * the stored host page or the OfflineManager cache, and if so lets WebResourceHelper build the
 * response. shouldOverrideUrlLoading checks the source page's permission level through
 * UrlPermissionManager before handleUrlOverride routes the URL. The Context is held weakly; once
 * it is gone, each callback falls back to the default WebViewClient behavior. host is set only by
 * initHost, and only once.
 */
package com.fenreria.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.List;

public class AppWebViewClient extends WebViewClient {
    public static final String TAG = "c1";
    /**
     * Held weakly so the client does not keep an Activity alive; clearContext drops it early.
     */
    public final WeakReference<Context> contextRef;
    public String host;
    /**
     * Set by markLoaded and passed to WebResourceHelper, which reads host HTML through
     * OfflineManager only when this is true and no preloaded stream exists.
     */
    public boolean loaded = false;
    public String currentUrl;

    public interface Listener {

    }

    public AppWebViewClient(Context context, Listener listener) {
        this.contextRef = new WeakReference<>(context);
    }

    public void clearContext() {
        this.contextRef.clear();
    }

    public final boolean handleUrlOverride(Context context, WebView view, String url) {
        // Handle the url scheme exclusively
        if (handleCustomScheme(context, view, url)) {
            return true;
        }

        // Return false here to make WebView handle the http(s) urls
        if (URLUtil.isNetworkUrl(url)) {
            return false;
        }

        if (handleIntentUrl(context, view, url)) {
            return true;
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Log.e("AppWebViewClient", "aycisowxd", e);
        }

        return false;
    }

    /**
     * True means the request may be answered from the cache: either its query-stripped URL matches
     * the host page, or OfflineManager reports the full URL as cached.
     */
    public final boolean isOfflineCached(String loadingUrl) {
        if (currentUrl == null) {
            // no page has started loading yet, use the default behavior
            return false;
        }

        String url = UrlUtils.stripQuery(loadingUrl);
        if (UrlUtils.isSameUrl(host, url)) {
            return true;
        }

        Context context = this.contextRef.get();
        if (context != null) {
            return OfflineManager.getInstance(context).isCached(loadingUrl);
        }

        return false;
    }

    public void markLoaded() {
        this.loaded = true;
    }

    /**
     * Only the first call takes effect. host keeps the query-stripped URL and currentUrl the full
     * one, so later calls cannot move the host page.
     */
    public void initHost(String url) {
        if (this.host == null) {
            this.host = UrlUtils.stripQuery(url);
            UrlPermissionManager.getInstance().getWebLevel(this.host);
            // initial page loading.
            this.currentUrl = url;
        }
    }

    public final boolean handleCustomScheme(Context context, WebView view, String url) {
        return false;
    }

    public final boolean handleIntentUrl(Context context, WebView view, String url) {
        boolean result = false;
        if (!url.startsWith("intent://")) {
            // It is not Intent URL
            return false;
        }

        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            String fallbackUrl = intent.getStringExtra("browser_fallback_url");
            // Adding BROWSABLE and clearing component and selector limits the parsed intent to
            // activities that accept browsable links, not a component named inside the URL.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);

            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
            // With no matching activity, the browser_fallback_url extra is used. An http(s)
            // fallback loads in this WebView, and any other scheme is sent as an ACTION_VIEW
            // intent. Without a fallback, result stays false.
            if (list.size() <= 0) {
                if (!TextUtils.isEmpty(fallbackUrl)) {
                    if (URLUtil.isNetworkUrl(fallbackUrl)) {
                        view.loadUrl(fallbackUrl);
                    } else {
                        Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl));
                        if (context instanceof Activity) {
                            ((Activity) context).startActivityIfNeeded(fallbackIntent, -1);
                        } else {
                            context.startActivity(fallbackIntent);
                        }
                    }
                    result = true;
                }
            } else {
                // Intent is available
                if (context instanceof Activity) {
                    ((Activity) context).startActivityIfNeeded(intent, -1);
                } else {
                    context.startActivity(intent);
                }
                result = true;
            }
        } catch (Exception e) {
            // Parse or launch errors leave result false, so handleUrlOverride goes on to try a
            // plain ACTION_VIEW intent.
            Log.e(TAG, "Can't resolve intent://", e);
        }

        return result;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Log.i(TAG, "onPageStarted:" + url);

        // Updated on every page start, so isOfflineCached stops returning its default false once
        // any page has begun loading.
        this.currentUrl = url;
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Context context = this.contextRef.get();
        if (context == null) {
            return super.shouldInterceptRequest(view, url);
        }

        // A null response, for example when no cached stream exists, falls through to the normal
        // network load.
        if (isOfflineCached(url)) {
            WebResourceResponse response = WebResourceHelper.createResponseForView(view, url, this.currentUrl, this.loaded);
            if (response != null) {
                return response;
            }
        }

        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Context context = this.contextRef.get();
        if (context == null) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        String from = view.getUrl();
        // The permission level comes from the page currently shown, not from the target URL; the
        // target is then checked against that level.
        long level = UrlPermissionManager.getInstance().getWebLevel(from);
        boolean permitted = UrlPermissionManager.getInstance().isPermittedLocal(level, url);
        String format = "%s, loading: %s, webLevel: %s, permission: %s";
        String.format(format, from, url, level, permitted);
        // Returning true for a URL that is not permitted cancels the navigation without loading
        // anything.
        if (!permitted) {
            return true;
        } else {
            return handleUrlOverride(context, view, url);
        }
    }
}
