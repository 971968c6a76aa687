/*
 * Binding type for the about-screen layout. It exposes the layout's views as final fields and
 * holds one bindable click listener. The inflate overloads without a component fill in
 * DataBindingUtil's default component and end in inflateInternal with R.layout.activity_about.
 * bind wraps an existing view the same way. The concrete subclass decides where setOnClickListener
 * applies the listener.
 */
package com.my.luckyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.luckyapp.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutIcon;

  @NonNull
  public final TextView aboutName;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final LinearLayout statusLayout;

  /**
   * Returned by getOnClickListener and written by the subclass's setOnClickListener, which then
   * schedules a rebind that applies it to the clickable views.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The int is the count of observable local fields handed to ViewDataBinding. The views arrive in
   * the order the subclass passes them, which is not the field declaration order.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView aboutIcon, TextView aboutName, TextView linkText,
      RelativeLayout toolbar, TextView aboutVersion, LinearLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.aboutIcon = aboutIcon;
    this.aboutName = aboutName;
    this.linkText = linkText;
    this.toolbar = toolbar;
    this.aboutVersion = aboutVersion;
    this.statusLayout = statusLayout;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the given layout id, so the view must have been inflated from
    // activity_about.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
