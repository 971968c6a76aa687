/*
 * Fluent builder for image loads: the setters record the key, the size and the callback, then load
 * or into copies them into a new ImageLoadTask with the given ImageLoader and starts it. into also
 * binds an ImageView to receive the image.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.widget.ImageView;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ImageRequestBuilder<T> {

  public final ImageLoader<T> loader;
  public final Context context;
  // These values are read only when load or into runs; changing them later does not affect a task
  // that has already started.
  public LoadCallback<T> callback;
  public String key;
  public int width;
  public int height;

  public ImageRequestBuilder(Context paramContext, ImageLoader<T> paramImageLoader) {
    context = paramContext;
    loader = paramImageLoader;
  }

  /** Load results */
  public Cancelable load() {
    // Each call builds a fresh task, so one builder can start several loads with the same
    // settings.
    ImageLoadTask<T> loader = new ImageLoadTask<>(context, key, width, height, this.loader);
    loader.setCallback(callback);
    return loader.start();
  }

  /** Load and set view */
  public ImageLoadTask<T> into(ImageView paramImageView) {
    ImageLoadTask<T> loader = new ImageLoadTask<>(context, key, width, height, this.loader);
    // The view is attached before start so the task has its target from the beginning.
    loader.setImageView(paramImageView);
    loader.setCallback(callback);
    return loader.start();
  }

  public ImageRequestBuilder<T> setHeight(int paramInteger) {
    height = paramInteger;
    return this;
  }

  public ImageRequestBuilder<T> listener(LoadCallback<T> callback) {
    this.callback = callback;
    return this;
  }

  public ImageRequestBuilder<T> setKey(String paramString) {
    key = paramString;
    return this;
  }

  public ImageRequestBuilder<T> setWidth(int paramInteger) {
    width = paramInteger;
    return this;
  }
}
