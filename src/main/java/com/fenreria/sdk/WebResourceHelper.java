/*
 * Builds WebResourceResponse objects for AppWebViewClient from cached content. For the host page,
 * it takes a preloaded stream from ResourceCache after waiting on its lock, or reads the HTML
 * through OfflineManager when loaded is true. Any other URL is opened through OfflineManager. The
 * first value of each stored header is copied, a MIME type is chosen, and the result is wrapped as
 * a 200 utf-8 response.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebResourceHelper {

    public static WebResourceResponse createResponse(Context context, String url, String host, Map<String, String> headers, boolean loaded) {
        InputStream stream = null;
        if (UrlUtils.isSameUrl(url, host)) {
            // The waiting branch runs only when ResourceCache holds both a done flag and a lock
            // object for the host.
            Boolean done = ResourceCache.getInstance().getBoolean(host);
            Object lock = ResourceCache.getInstance().getValue(host);
            if (done == null || lock == null) {
                // this resource was not pre-load, or there was no HTML loading, should fetch now
                if (loaded) {
                    stream = OfflineManager.getInstance(context).readHtml(url, headers, loaded);
                }
            } else {
                long _start_ms = System.currentTimeMillis();
                synchronized (lock) {
                    // The flag is read again under the lock, so a preload that finished in the
                    // meantime is not waited on; if it is still false, wait ends after 3000 ms or
                    // on notify.
                    done = ResourceCache.getInstance().getBoolean(host);
                    if (done != null && !done) {
                        try {
                            // wait at most 3 seconds
                            lock.wait(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                stream = ResourceCache.getInstance().removeStream(host);
                long _tts_ms = System.currentTimeMillis() - _start_ms;
            }
        } else {
            stream = OfflineManager.getInstance(context).openStream(host, url);
        }

        InputStream input = stream;
        if (input == null) {
            return null;
        }

        HashMap<String, String> OutHeaders = new HashMap<String, String>();
        Map<String, List<String>> rxHeaders = OfflineManager.getInstance(context).getResponseHeaders(url);
        // Headers come from OfflineManager's stored entry for the URL; only when none exist does a
        // BufferedSourceStream supply its own.
        if (rxHeaders == null && input instanceof ResourceLoader.BufferedSourceStream) {
            rxHeaders = ((ResourceLoader.BufferedSourceStream) input).getHeaders();
        }
        if (rxHeaders != null) {
            for (Map.Entry<String, List<String>> header : rxHeaders.entrySet()) {
                String key = header.getKey();
                List<String> value = header.getValue();
                if (value == null) {
                    continue;
                }
                OutHeaders.put(key, value.size() > 0 ? value.get(0) : "");
            }
        }

        String mimeType = null;
        String ext = MimeTypeMap.getFileExtensionFromUrl(url);
        MimeTypeMap type = MimeTypeMap.getSingleton();
        mimeType = type.getMimeTypeFromExtension(ext);

        if (TextUtils.isEmpty(mimeType)) {
            // only the first Content-Type header is used
            for (Map.Entry<String, String> header : OutHeaders.entrySet()) {
                if ("Content-Type".equalsIgnoreCase(header.getKey())) {
                    mimeType = header.getValue();
                    if (mimeType != null && mimeType.contains(";")) {
                        // Parameters after ";" are dropped, so "text/css; charset=utf-8" gives
                        // "text/css"; if the remainder still mentions charset, the type is
                        // cleared.
                        mimeType = mimeType.substring(0, mimeType.indexOf(";"));
                        if (mimeType.contains("charset")) {
                            mimeType = null;
                        }
                    }
                    break;
                }
            }
        }

        // The host page falls back to text/html when neither the extension nor the headers gave a
        // type.
        if (TextUtils.isEmpty(mimeType) && UrlUtils.isSameUrl(url, host)) {
            mimeType = "text/html";
        }

        OutHeaders.toString();
        // The status is always 200 "ok" with utf-8 encoding, whatever the cached headers said.
        return new WebResourceResponse(mimeType, "utf-8", 200, "ok", OutHeaders, input);
    }

    public static WebResourceResponse createResponseForView(WebView view, String url, String host, boolean loaded) {
        return createResponse(view.getContext(), url, host, new HashMap<>(), loaded);
    }
}
