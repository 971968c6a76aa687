/*
 * Holds typed references to the six views of the dialog_money_diff layout, among them a progress
 * bar, plus a bindable click listener. It creates this holder by inflating the layout or by
 * binding to a view already inflated from it. Overloads with no component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that pass the layout
 * id to ViewDataBinding. The setter for the listener is left to the concrete subclass.
 */
package com.lorsalin.pdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.lorsalin.pdd.R;

public abstract class DialogMoneyDiffBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView contentText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final ShapeTextView goButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView titleText;

  /**
   * getOnClickListener returns this field; it is null until the subclass setter stores a listener.
   */
  @Bindable
  public android.view.View.OnClickListener mOnClickListener;

  /**
   * Each argument must be the view found in the inflated tree; the fields are final, so the set of
   * views is fixed for each binding.
   */
  public DialogMoneyDiffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView contentText, TextView endText, ShapeTextView goButton,
      ProgressBar progressBar, TextView startText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.endText = endText;
    this.goButton = goButton;
    this.progressBar = progressBar;
    this.startText = startText;
    this.titleText = titleText;
  }

  /**
   * Left abstract so the concrete binding decides what happens when a listener is stored.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogMoneyDiffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent supplies layout params; attachToRoot true also adds the inflated root view
   * to that parent.
   */
  @NonNull
  public static DialogMoneyDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoneyDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_money_diff and returns the library's binding typed
    // as this class.
    return ViewDataBinding.<DialogMoneyDiffBinding>inflateInternal(inflater, R.layout.dialog_money_diff, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMoneyDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_ attributes on the layout's root are not applied by the inflater.
    return ViewDataBinding.<DialogMoneyDiffBinding>inflateInternal(inflater, R.layout.dialog_money_diff, null, false, component);
  }

  public static DialogMoneyDiffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoneyDiffBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only for a view inflated from dialog_money_diff, the layout id given here.
    return (DialogMoneyDiffBinding)bind(component, view, R.layout.dialog_money_diff);
  }
}
