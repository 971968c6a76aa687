/*
 * Gives typed access to the scratch home layout's toolbar and recycler view, plus static factories
 * that either inflate that layout or attach to an already inflated view. Every inflate overload
 * ends in inflateInternal with R.layout.fragment_scratch_home. Every bind overload ends in the
 * library's bind with the same layout id, so the concrete binding is chosen by that layout.
 */
package com.my.luckyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my.luckyapp.R;
import com.my.luckyapp.ui.game.ToolbarView;

public abstract class FragmentScratchHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * The subclass hands in both views after locating them, and the final fields keep them fixed for
   * the binding's life.
   */
  public FragmentScratchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ToolbarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentScratchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScratchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScratchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScratchHomeBinding>inflateInternal(inflater, R.layout.fragment_scratch_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentScratchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScratchHomeBinding>inflateInternal(inflater, R.layout.fragment_scratch_home, null, false, component);
  }

  /**
   * Uses the default component from DataBindingUtil, and the result of the library's bind is cast
   * to this type.
   */
  public static FragmentScratchHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScratchHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScratchHomeBinding)bind(component, view, R.layout.fragment_scratch_home);
  }
}
