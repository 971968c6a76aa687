/*
 * Holds typed references to the guide202 layout's eight views and its single bindable click
 * listener. The static inflate and bind methods use the library's default component and return the
 * concrete subclass. That subclass implements setOnClickListener by storing the listener and
 * queueing a rebind, which sets it on the close icon and both Go buttons.
 */
package com.my.luckyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.luckyapp.R;

/** Base binding for activity_guide202 (generated form): one offer with its title, prices and two Go buttons. */
public abstract class ActivityGuide202Binding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView goButton;

  @NonNull
  public final TextView wayGoButton;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titlePrice;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView salaryPrice;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The subclass passes mapped slots 1 to 8 in this parameter order; each field is set once.
   */
  public ActivityGuide202Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView goButton, TextView wayGoButton, LinearLayout statusLayout,
      TextView titleText, TextView titlePrice, TextView contentText, TextView salaryPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.goButton = goButton;
    this.wayGoButton = wayGoButton;
    this.statusLayout = statusLayout;
    this.titleText = titleText;
    this.titlePrice = titlePrice;
    this.contentText = contentText;
    this.salaryPrice = salaryPrice;
  }

  @NonNull
  public static ActivityGuide202Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller places the root view.
    return ViewDataBinding.<ActivityGuide202Binding>inflateInternal(inflater, R.layout.activity_guide202, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGuide202Binding bind(@NonNull View view) {
    // Accepts only a view inflated from activity_guide202, since the layout id selects the
    // binding.
    return (ActivityGuide202Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_guide202);
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Holds whatever listener was last set; null before the first setOnClickListener.
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
