/*
 * Gives typed access to the shorts video layout's pager, box images, box progress view, downText
 * view and progress bar. Static factories either inflate that layout or attach to views that
 * already exist. The three-argument inflate and the no-parent inflate both delegate to the
 * component overloads, which call inflateInternal with R.layout.fragment_shorts_video. Both bind
 * overloads go through the library's bind with the same layout id and cast the result.
 */
package com.my.luckyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeTextView;
import com.my.luckyapp.R;
import com.my.luckyapp.ui.video.view.BoxProgressView;

public abstract class FragmentShortsVideoBinding extends ViewDataBinding {
  @NonNull
  public final BoxProgressView boxProgressView;

  @NonNull
  public final ImageView closeBoxImage;

  @NonNull
  public final ImageView shortsBoxImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeTextView downText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order here sets the cast order in the subclass constructor. That constructor
   * passes slot 4 first for boxProgressView and slot 1 last for viewPager.
   */
  public FragmentShortsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoxProgressView boxProgressView, ImageView closeBoxImage, ImageView shortsBoxImage,
      ProgressBar progressBar, ShapeTextView downText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxProgressView = boxProgressView;
    this.closeBoxImage = closeBoxImage;
    this.shortsBoxImage = shortsBoxImage;
    this.progressBar = progressBar;
    this.downText = downText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentShortsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShortsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and the attach flag through unchanged, adding the default component. When
    // attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShortsVideoBinding>inflateInternal(inflater, R.layout.fragment_shorts_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShortsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller has to add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentShortsVideoBinding>inflateInternal(inflater, R.layout.fragment_shorts_video, null, false, component);
  }

  public static FragmentShortsVideoBinding bind(@NonNull View view) {
    // Uses the default component and relies on the cast in the two-argument overload to return
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortsVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShortsVideoBinding)bind(component, view, R.layout.fragment_shorts_video);
  }
}
