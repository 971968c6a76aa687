/*
 * Gives typed access to the six views of the dialog_money_tip layout, including its
 * ShapeRelativeLayout root, and holds one bindable click listener whose setter the concrete
 * subclass supplies. All four inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.dialog_money_tip, and both bind overloads reach ViewDataBinding.bind with that id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that accept it.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorsalin.pdd.R;

public abstract class DialogMoneyTipBinding extends ViewDataBinding {
  /**
   * Unlike the other two dialogs, the root layout is exposed here as a public field; the subclass
   * fills it from slot 0.
   */
  @NonNull
  public final ShapeRelativeLayout rootLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeTextView okButton;

  @NonNull
  public final TextView titleText;

  /**
   * Set through the subclass's setOnClickListener and returned as-is by getClickListener.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * The parameter order is fixed: the subclass passes its bindings slots 0, 5, 3, 1, 4, 2 in this
   * sequence, so reordering here means reordering there.
   */
  public DialogMoneyTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ShapeRelativeLayout rootLayout, ImageView closeIcon, TextView contentText,
                               ImageView imageView, ShapeTextView okButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.contentText = contentText;
    this.imageView = imageView;
    this.okButton = okButton;
    this.titleText = titleText;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static DialogMoneyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMoneyTipBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoneyTipBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMoneyTipBinding>inflateInternal(inflater, R.layout.dialog_money_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMoneyTipBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<DialogMoneyTipBinding>inflateInternal(inflater, R.layout.dialog_money_tip, null, false, component);
  }

  public static DialogMoneyTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoneyTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_money_tip; the superclass result is cast to this type.
    return (DialogMoneyTipBinding)bind(component, view, R.layout.dialog_money_tip);
  }
}
