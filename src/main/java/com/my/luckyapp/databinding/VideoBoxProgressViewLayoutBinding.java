/*
 * Holds the views of the video box progress layout: an image, a CircleProgressView and a text
 * view. Its static factories either inflate video_box_progress_view_layout or wrap a view tree
 * that was already inflated. The non-deprecated factories add DataBindingUtil's default component
 * and pass the call to their deprecated overloads, which use ViewDataBinding to do the work. The
 * subclass supplies the three views in the constructor, and the fields stay fixed after that.
 */
package com.my.luckyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.my.luckyapp.R;
import com.my.luckyapp.ui.view.CircleProgressView;

public abstract class VideoBoxProgressViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeImageView imageView;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final ShapeTextView textView;

  /**
   * The three views arrive in field order, image first and text last. ViewDataBinding gets only
   * the component, the root and the local field count.
   */
  public VideoBoxProgressViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeImageView imageView, CircleProgressView progressView,
      ShapeTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressView = progressView;
    this.textView = textView;
  }

  @NonNull
  public static VideoBoxProgressViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the views come back unattached, and the layout parameters on
    // the root are not applied to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static VideoBoxProgressViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoBoxProgressViewLayoutBinding>inflateInternal(inflater, R.layout.video_box_progress_view_layout, null, false, component);
  }

  @NonNull
  public static VideoBoxProgressViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters. The views are added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static VideoBoxProgressViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoBoxProgressViewLayoutBinding>inflateInternal(inflater, R.layout.video_box_progress_view_layout, root, attachToRoot, component);
  }

  public static VideoBoxProgressViewLayoutBinding bind(@NonNull View view) {
    // Wraps views that were already inflated from video_box_progress_view_layout, using the same
    // default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static VideoBoxProgressViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideoBoxProgressViewLayoutBinding)bind(component, view, R.layout.video_box_progress_view_layout);
  }
}
