/*
 * Declares the typed handle for the fragment_task layout: three view references and a
 * click-listener variable, all set by a subclass, plus static inflate and bind entry points. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_task, and the
 * bind overloads wrap a view that already exists. The forms without a component argument pass
 * DataBindingUtil's default component. The listener setter is abstract, so storing the listener
 * and pushing it into views is left to the concrete class.
 */
package com.lorsalin.pdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorsalin.pdd.R;

public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout shapeLayout;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final ShapeTextView taskEmpty;

  /**
   * Holds the listener last passed to setOnClickListener. The getter below returns it as is, and
   * it is null until one is set.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout shapeLayout, RecyclerView taskList, ShapeTextView taskEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeLayout = shapeLayout;
    this.taskList = taskList;
    this.taskEmpty = taskEmpty;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_task, using the default component, and casts the
   * result to this type.
   */
  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
  }
}
