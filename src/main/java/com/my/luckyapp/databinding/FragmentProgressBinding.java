/*
 * Defines the typed handle for the fragment_progress layout. It holds eight final view fields,
 * which the constructor sets once, and one bindable click listener. The static inflate overloads
 * load the layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already
 * inflated. The overloads without a component forward DataBindingUtil's default component. The
 * listener is stored in mOnClickListener and read through getOnClickListener. setOnClickListener
 * is abstract, so the subclass decides how a new listener is stored and rebound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.my.luckyapp.R;

public abstract class FragmentProgressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  /**
   * Marked bindable so that the layout can refer to it as a variable. It stays null until
   * setOnClickListener gives it a value.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public FragmentProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView,
      ImageView imageView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TextView secondTextView, RelativeLayout secondRelativeLayout) {
    // _localFieldCount comes from the subclass and sizes the superclass table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor assigns the views in parameter order: linearLayout, relativeLayout,
    // textView, imageView, recyclerView, swipeRefreshLayout, secondTextView, secondRelativeLayout.
    // Callers must pass them in that order.
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.secondTextView = secondTextView;
    this.secondRelativeLayout = secondRelativeLayout;
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root, which the caller must add to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, null, false, component);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A fragment typically passes its container and false, then returns the binding's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, supplies layout parameters. With attachToRoot true, the inflated view
    // is also added to it.
    return ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, root, attachToRoot, component);
  }

  public static FragmentProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_progress layout.
    return (FragmentProgressBinding)bind(component, view, R.layout.fragment_progress);
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns whatever the last setOnClickListener stored, or null if it was never called.
    return mOnClickListener;
  }

  /**
   * Each subclass must store the listener in mOnClickListener and trigger a rebind, so that views
   * bound to it pick up the new value.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
