/*
 * Holds typed references to the six views of the dialog_daily_tip layout, which are two images,
 * two plain text views and two shape-styled text views, plus a bindable click listener. It builds
 * that holder by inflating the layout or by binding to a view already inflated from it. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding. A concrete subclass provides the
 * setter that decides what a new listener does.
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

public abstract class DialogDailyTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView dailyTipImage;

  @NonNull
  public final ShapeTextView numText;

  @NonNull
  public final ShapeTextView okButton;

  @NonNull
  public final TextView titleText;

  /**
   * getOnClickListener returns this field; it stays null until the subclass setter stores a value.
   */
  @Bindable
  public android.view.View.OnClickListener mOnClickListener;

  /**
   * The six views must come from the inflated dialog_daily_tip tree; because they are final, a
   * binding keeps the same views for its whole life.
   */
  public DialogDailyTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, TextView contentText, ImageView dailyTipImage, ShapeTextView numText,
      ShapeTextView okButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.contentText = contentText;
    this.dailyTipImage = dailyTipImage;
    this.numText = numText;
    this.okButton = okButton;
    this.titleText = titleText;
  }

  /**
   * Abstract so the concrete binding chooses whether a new listener is only stored or also reaches
   * the views.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogDailyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the inflater use its layout params; attachToRoot true also adds the
   * inflated root view to that parent.
   */
  @NonNull
  public static DialogDailyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_daily_tip and returns the library's binding for it,
    // typed as this class.
    return ViewDataBinding.<DialogDailyTipBinding>inflateInternal(inflater, R.layout.dialog_daily_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDailyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so layout_ attributes on the layout's root are not applied by
    // the inflater.
    return ViewDataBinding.<DialogDailyTipBinding>inflateInternal(inflater, R.layout.dialog_daily_tip, null, false, component);
  }

  public static DialogDailyTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from dialog_daily_tip, the layout id passed in
    // here.
    return (DialogDailyTipBinding)bind(component, view, R.layout.dialog_daily_tip);
  }
}
