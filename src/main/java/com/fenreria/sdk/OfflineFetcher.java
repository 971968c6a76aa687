/*
 * Downloads HTML pages and other resources for the offline cache as conditional requests. If
 * OfflineWebFiles has a cached file for the URL, the Last-Modified and ETag headers stored by
 * OfflineStore are sent back as If-Modified-Since and If-None-Match. The caller's headers are
 * copied except User-Agent, and max-age=0 is added. The two methods differ only in the flag passed
 * to getCachedFilePath and in the log text. The caller gets the raw HttpResponse, whatever its
 * status, or null when the request throws.
 */
package com.fenreria.sdk;

import android.content.Context;
import com.fenreria.sdk.HttpRequest.HttpResponse;
import android.util.Log;

import java.util.List;
import java.util.Map;

public class OfflineFetcher {
    public final OfflineStore store;

    public OfflineFetcher(OfflineStore store) {
        this.store = store;
    }

    public HttpResponse fetchHtml(Context context, String originUrl, Map<String, String> headers, long timeoutMs) {
        String url = originUrl;
        // The stored validators are used only when a cached file exists, so a header entry without
        // its file gives an unconditional request.
        boolean cached = OfflineWebFiles.getCachedFilePath(context, url, true) != null;

        String lastModTime = null;
        String etag = null;

        Map<String, List<String>> oldHeaders = store.readHeaders(url);
        if (cached && oldHeaders != null) {
            for (Map.Entry<String, List<String>> header : oldHeaders.entrySet()) {
                String key = header.getKey();
                List<String> value = header.getValue();
                // Null or empty value lists are skipped, and with several values only the first is
                // used; keys match ignoring case, so "etag" also counts.
                if (value == null || value.size() == 0) {
                    continue;
                }
                if (key.equalsIgnoreCase("Last-Modified")) {
                    lastModTime = value.get(0);
                } else if (key.equalsIgnoreCase("ETag")) {
                    etag = value.get(0);
                }
            }
        }

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder(url);
        // The millisecond timeout is narrowed to int, so only values up to Integer.MAX_VALUE keep
        // their meaning.
        builder.timeout = (int) timeoutMs;
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Entries with a null key, and any User-Agent entry matched ignoring case, are
                // left out.
                if (header.getKey() != null && !header.getKey().equalsIgnoreCase("User-Agent")) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }

        // Only validators found in a cached entry are sent, letting the server answer that the
        // stored copy is unchanged.
        if (lastModTime != null) {
            builder.header("If-Modified-Since", lastModTime);
        }
        if (etag != null) {
            builder.header("If-None-Match", etag);
        }
        // max-age=0 asks any intermediate cache to revalidate rather than serve its stored copy.
        builder.header("Cache-Control", "max-age=0");

        HttpRequest req = builder.build();

        long start_ms = System.currentTimeMillis();
        try {
            HttpResponse resp = req.execute();
            String log_url = UrlUtils.stripQuery(url);
            resp.getStatusCode();
            System.currentTimeMillis();
            return resp;
        } catch (Exception e) {
            String log_url = UrlUtils.stripQuery(url);
            long tts = System.currentTimeMillis() - start_ms;
            Log.e("OfflineFetcher",
                    "download html: " +
                            log_url + " error , used: " +
                            tts / 1000.0F + "s\n" + e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Same steps as fetchHtml, except that getCachedFilePath is called with false instead of true
     * and the log says resource.
     */
    public HttpResponse fetchResource(Context context, String url, Map<String, String> headers, long timeoutMs) {
        boolean cached = OfflineWebFiles.getCachedFilePath(context, url, false) != null;

        String lastModTime = null;
        String etag = null;

        Map<String, List<String>> oldHeaders = store.readHeaders(url);
        if (cached && oldHeaders != null) {
            for (Map.Entry<String, List<String>> header : oldHeaders.entrySet()) {
                String key = header.getKey();
                List<String> value = header.getValue();
                if (value == null || value.size() == 0) {
                    continue;
                }
                if (key.equalsIgnoreCase("Last-Modified")) {
                    lastModTime = value.get(0);
                } else if (key.equalsIgnoreCase("ETag")) {
                    etag = value.get(0);
                }
            }
        }

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder(url);
        builder.timeout = (int) timeoutMs;
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getKey() != null && !header.getKey().equalsIgnoreCase("User-Agent")) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }

        if (lastModTime != null) {
            builder.header("If-Modified-Since", lastModTime);
        }
        if (etag != null) {
            builder.header("If-None-Match", etag);
        }
        builder.header("Cache-Control", "max-age=0");

        HttpRequest req = builder.build();

        long start_ms = System.currentTimeMillis();
        try {
            HttpResponse resp = req.execute();
            String log_url = UrlUtils.stripQuery(url);
            resp.getStatusCode();
            System.currentTimeMillis();
            return resp;
        } catch (Exception e) {
            String log_url = UrlUtils.stripQuery(url);

            long tts = System.currentTimeMillis() - start_ms;
            Log.e("OfflineFetcher",
                    "download resource: " +
                            log_url + " error , used: " +
                            tts / 1000.0F + "s\n" + e.getLocalizedMessage());
            return null;
        }
    }
}
