/*
 * Gives typed access to the six views of the dialog_pdd_exit layout, three of them ShapeTextView,
 * and holds one bindable click listener whose setter the concrete subclass provides. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.dialog_pdd_exit, and each bind
 * overload reaches ViewDataBinding.bind with that id. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and call the deprecated overloads that take one. The
 * root view itself is not exposed here.
 */
package com.lorsalin.pdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.lorsalin.pdd.R;

public abstract class DialogPddExitBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView cancelButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ShapeTextView moneyText;

  @NonNull
  public final ShapeTextView okButton;

  @NonNull
  public final TextView titleText;

  /**
   * Kept for getClickListener; the subclass setter writes it.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * The subclass passes slots 5, 6, 3, 2, 4, 1 in this order, so the parameter order must stay
   * aligned with its cast list.
   */
  public DialogPddExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ShapeTextView cancelButton, ImageView closeIcon, TextView contentText,
                              ShapeTextView moneyText, ShapeTextView okButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeIcon = closeIcon;
    this.contentText = contentText;
    this.moneyText = moneyText;
    this.okButton = okButton;
    this.titleText = titleText;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static DialogPddExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPddExitBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPddExitBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters; with true the inflated
    // view is added to it.
    return ViewDataBinding.<DialogPddExitBinding>inflateInternal(inflater, R.layout.dialog_pdd_exit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPddExitBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
    // A null parent leaves the root without container layout parameters.
    return ViewDataBinding.<DialogPddExitBinding>inflateInternal(inflater, R.layout.dialog_pdd_exit, null, false, component);
  }

  public static DialogPddExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPddExitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a dialog_pdd_exit layout; the result is
    // cast to this type.
    return (DialogPddExitBinding)bind(component, view, R.layout.dialog_pdd_exit);
  }
}
