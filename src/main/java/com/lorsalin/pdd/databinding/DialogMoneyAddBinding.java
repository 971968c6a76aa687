/*
 * Holds a reference to the single text view of the dialog_money_add layout plus a bindable click
 * listener, and creates the holder either by inflating that layout or by binding to a view already
 * inflated from it. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which give
 * ViewDataBinding the layout id.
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

import com.hjq.shape.view.ShapeTextView;
import com.lorsalin.pdd.R;

public abstract class DialogMoneyAddBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView addNumText;

  /**
   * Read back by getOnClickListener; it is null until the subclass setter stores a listener.
   */
  @Bindable
  public android.view.View.OnClickListener mOnClickListener;

  /**
   * addNumText must be the view found in the inflated tree; being final, it cannot be swapped
   * after construction.
   */
  public DialogMoneyAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView addNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNumText = addNumText;
  }

  /**
   * Left abstract so the concrete binding decides what storing a listener involves.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogMoneyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMoneyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets its layout params apply; attachToRoot true also adds the inflated view
    // to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoneyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_money_add and returns the resulting binding typed
    // as this class.
    return ViewDataBinding.<DialogMoneyAddBinding>inflateInternal(inflater, R.layout.dialog_money_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMoneyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_ attributes on the layout's root are not applied by the inflater.
    return ViewDataBinding.<DialogMoneyAddBinding>inflateInternal(inflater, R.layout.dialog_money_add, null, false, component);
  }

  public static DialogMoneyAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoneyAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from dialog_money_add, the layout id passed here.
    return (DialogMoneyAddBinding)bind(component, view, R.layout.dialog_money_add);
  }
}
