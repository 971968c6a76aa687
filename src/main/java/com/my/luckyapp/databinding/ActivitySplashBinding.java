/*
 * Gives typed access to the three views of the activity_splash layout: an ImageView, a TextView
 * and a ProgressBar. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that already exists.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent().
 */
package com.my.luckyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final ImageView splashIcon;
    @NonNull
    public final TextView splashName;
    @NonNull
    public final ProgressBar splashProgress;

  /**
   * Each parameter has a different type, so swapped arguments fail to compile instead of wiring
   * the wrong view.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
     ImageView splashIcon, TextView splashName, ProgressBar splashProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashIcon = splashIcon;
    this.splashName = splashName;
    this.splashProgress = splashProgress;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are applied, and the caller must attach
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, com.my.luckyapp.R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, com.my.luckyapp.R.layout.activity_splash, root, attachToRoot, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_splash inflation; the cast relies on that layout id
    // resolving to this binding type.
    return (ActivitySplashBinding)bind(component, view, com.my.luckyapp.R.layout.activity_splash);
  }
}
