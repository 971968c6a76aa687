/*
 * Gives typed access to the views of the dialog_money_rules layout and holds one bindable click
 * listener; the concrete subclass supplies the setter and the binding pass. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.dialog_money_rules, and both bind
 * overloads end in ViewDataBinding.bind with the same id. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one.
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

import com.lorsalin.pdd.R;

public abstract class DialogMoneyRulesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setOnClickListener and returned unchanged by getClickListener.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * The three views arrive already located and cast by the subclass from its bindings array; the
   * root view stays with the superclass.
   */
  public DialogMoneyRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView closeButton, TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static DialogMoneyRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMoneyRulesBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoneyRulesBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, as with
    // LayoutInflater.inflate; the view is not added to it.
    return ViewDataBinding.<DialogMoneyRulesBinding>inflateInternal(inflater, R.layout.dialog_money_rules, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMoneyRulesBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
    return ViewDataBinding.<DialogMoneyRulesBinding>inflateInternal(inflater, R.layout.dialog_money_rules, null, false, component);
  }

  public static DialogMoneyRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoneyRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from dialog_money_rules; the superclass result
    // is cast to this type.
    return (DialogMoneyRulesBinding)bind(component, view, R.layout.dialog_money_rules);
  }
}
