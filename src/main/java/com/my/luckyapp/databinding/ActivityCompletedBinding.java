/*
 * Binding type for the completed-items screen layout. It exposes the toolbar, status area, scroll
 * view, recycler, error layout, and text and image views as final fields, plus one bindable click
 * listener. Inflate overloads without a component use DataBindingUtil's default one and end in
 * inflateInternal with R.layout.activity_completed. bind attaches to a view already inflated from
 * that layout, and the subclass implements setOnClickListener.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my.luckyapp.R;

public abstract class ActivityCompletedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final LinearLayout statusLayout;

  /**
   * The subclass stores the listener here before requesting a rebind, so getOnClickListener
   * returns the latest value even before the views are updated.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Parameters must keep this exact order. The subclass fills them from array slots 1, 8, 9, 7 and
   * so on, so reordering either side binds the wrong view or fails a cast.
   */
  public ActivityCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView backgroundImage, TextView contentText,
      RelativeLayout errorLayout, RecyclerView itemRecycler, NestedScrollView scrollView,
      TextView titleText, RelativeLayout toolbar, LinearLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.contentText = contentText;
    this.errorLayout = errorLayout;
    this.itemRecycler = itemRecycler;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.statusLayout = statusLayout;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompletedBinding>inflateInternal(inflater, R.layout.activity_completed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompletedBinding>inflateInternal(inflater, R.layout.activity_completed, null, false, component);
  }

  public static ActivityCompletedBinding bind(@NonNull View view) {
    // Same default-component shortcut as inflate, for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompletedBinding)bind(component, view, R.layout.activity_completed);
  }
}
