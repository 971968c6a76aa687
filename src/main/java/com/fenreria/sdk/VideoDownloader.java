/*
 * Downloads a URL into the AssetCache once, however many callers ask. download answers at once
 * from the cache, or queues the callback in the waiting map under the URL; only the first caller
 * for a URL starts a pool-thread fetch. When the fetch ends, the URL's list is removed and each
 * queued callback gets either the saved path or a failure on the main thread. removeCallback drops
 * a queued callback, which is how a canceled ImageLoadTask stops waiting.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Downloads ad media (videos, images) into the {@link AssetCache}, one download per URL however
 * many callers wait for it. Callbacks run on the main thread.
 */
public class VideoDownloader {
    public static VideoDownloader instance;

    public final Map<String, List<DownloadCallback>> waiting = new HashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface DownloadCallback {
        void onSuccess(String url, String path);

        void onFailure(String url);
    }

    public static synchronized VideoDownloader getInstance() {
        if (instance == null) {
            instance = new VideoDownloader();
        }
        return instance;
    }

    /** True while the URL is not in the cache yet. */
    public boolean shouldDownload(String url) {
        // When AssetCache.cacheDir is null, the URL counts as needing a download without
        // consulting the cache.
        return AssetCache.cacheDir == null || AssetCache.getInstance(null).getFile(url) == null;
    }

    public void download(Context context, final String url, final DownloadCallback callback) {
        final AssetCache cache = AssetCache.getInstance(context);
        final File cached = cache.getFile(url);
        if (cached != null) {
            mainHandler.post(() -> callback.onSuccess(url, cached.getPath()));
            return;
        }
        synchronized (waiting) {
            List<DownloadCallback> list = waiting.get(url);
            // A fetch for this URL is already running, so the callback just joins its list.
            if (list != null) {
                list.add(callback);
                return;
            }
            list = new ArrayList<>();
            list.add(callback);
            waiting.put(url, list);
        }
        ThreadPools.getExecutor().execute(() -> {
            File saved = null;
            try {
                saved = fetch(cache, url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any exception leaves saved null, so a thrown error and a non-200 reply both end as
            // onFailure.
            final String path = saved != null ? saved.getPath() : null;
            final List<DownloadCallback> callbacks;
            synchronized (waiting) {
                // Removing the list under the lock closes the queue for this URL, so a later
                // download call starts a fresh fetch or hits the cache.
                callbacks = waiting.remove(url);
            }
            mainHandler.post(() -> {
                for (DownloadCallback cb : callbacks) {
                    if (path != null) {
                        cb.onSuccess(url, path);
                    } else {
                        cb.onFailure(url);
                    }
                }
            });
        });
    }

    public void removeCallback(String url, DownloadCallback callback) {
        synchronized (waiting) {
            List<DownloadCallback> list = waiting.get(url);
            if (list != null) {
                list.remove(callback);
            }
        }
    }

    public static File fetch(AssetCache cache, String url) throws Exception {
        HttpRequest.HttpResponse<InputStream> response = new HttpRequest.HttpRequestBuilder(url).build().executeStream();
        try {
            if (response.statusCode != 200 || response.body == null) {
                return null;
            }
            // The body is copied to a .tmp file named from the URL's hash and only then handed to
            // saveFile, so the cache receives the file after the copy has completed.
            File tmp = new File(cache.getCacheDirPath(), AssetCache.toHashedName(url) + ".tmp");
            try (InputStream in = response.body; OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            return cache.saveFile(url, tmp);
        } finally {
            response.close();
        }
    }
}
