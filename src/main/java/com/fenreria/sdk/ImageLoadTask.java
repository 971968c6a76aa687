/*
 * Loads one image for a view or a callback. start() asks the shared VideoDownloader for the URL's
 * cached file, and the downloader answers on the main thread through onSuccess or onFailure.
 * onSuccess decodes the file on a pool thread through the loader at the requested width and
 * height, then posts the result back to the main thread, where deliver shows it and reports it.
 * The canceled flag is checked both before decoding and in deliver, so a cancel at any point
 * before delivery suppresses both the display and the callback.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * One image load: downloads the URL into the asset cache (or takes the cached file), decodes it
 * off the main thread and shows it in the image view, if any. After cancel nothing is shown or
 * reported.
 */
public class ImageLoadTask<T> implements Cancelable, VideoDownloader.DownloadCallback {
    public final Context context;
    public final String url;
    public final int width;
    public final int height;
    public final ImageLoader<T> loader;
    /**
     * Held weakly so a pending load does not keep a discarded view alive; if the view is
     * collected, deliver skips the display but still calls back.
     */
    public WeakReference<ImageView> imageViewRef;
    public LoadCallback<T> callback;
    public volatile boolean canceled;

    public ImageLoadTask(Context context, String url, int width, int height, ImageLoader<T> loader) {
        this.context = context.getApplicationContext();
        this.url = url;
        this.width = width;
        this.height = height;
        this.loader = loader;
    }

    public void setImageView(ImageView imageView) {
        imageViewRef = new WeakReference<>(imageView);
    }

    public void setCallback(LoadCallback<T> callback) {
        this.callback = callback;
    }

    public ImageLoadTask<T> start() {
        VideoDownloader.getInstance().download(context, url, this);
        return this;
    }

    @Override
    public void cancel() {
        canceled = true;
        VideoDownloader.getInstance().removeCallback(url, this);
    }

    @Override
    public void onSuccess(String url, final String path) {
        ThreadPools.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Decoding is skipped once canceled; the null this yields is then dropped by
                // deliver's cancel check.
                final T result = canceled ? null : loader.decode(context, new File(path), width, height);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(result);
                    }
                });
            }
        });
    }

    @Override
    public void onFailure(String url) {
        deliver(null);
    }

    public final void deliver(T result) {
        if (canceled) {
            return;
        }
        ImageView imageView = imageViewRef != null ? imageViewRef.get() : null;
        if (result != null && imageView != null) {
            loader.display(imageView, result);
        }
        if (callback != null) {
            if (result != null) {
                callback.onSuccess(result);
            } else {
                callback.onFailure();
            }
        }
    }
}
