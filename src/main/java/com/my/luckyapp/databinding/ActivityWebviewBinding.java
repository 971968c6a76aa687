/*
 * Exposes the views of the activity_webview layout: a LinearLayout, an ImageView back button, a
 * FrameLayout, a title TextView and a RelativeLayout toolbar. It also carries a bindable click
 * listener. The abstract setOnClickListener is left to a subclass, which decides how the stored
 * listener is applied. getClickHandler returns the listener last stored in mClickHandler. The
 * inflate and bind overloads create or attach the binding, forwarding
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.my.luckyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout parentLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final FrameLayout webContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout toolbar;
    /**
     * Returns the last listener stored, or null if none was set.
     */
    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    /**
     * Abstract; the subclass defines how storing the listener leads to its being attached and when
     * that happens.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Bindable so property observers can be notified; set it through setOnClickListener so the
   * subclass can record the change.
   */
  @Bindable
  public View.OnClickListener mClickHandler;

  /**
   * Parameter order must match the subclass's casts; every type here is distinct, so a swap fails
   * to compile instead of miswiring views.
   */
  public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
     LinearLayout parentLayout, ImageView backButton, FrameLayout webContainer, TextView titleText,
     RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.backButton = backButton;
    this.webContainer = webContainer;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation; no parent layout params are applied, and the caller must attach
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, com.my.luckyapp.R.layout.activity_webview, null, false, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, com.my.luckyapp.R.layout.activity_webview, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an activity_webview inflation.
   */
  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ActivityWebviewBinding)bind(component, view, com.my.luckyapp.R.layout.activity_webview);
  }
}
