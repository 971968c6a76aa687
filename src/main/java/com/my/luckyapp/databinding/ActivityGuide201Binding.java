/*
 * Holds typed references to the guide201 layout's views and its one bindable variable, a click
 * listener. inflate and bind both go through the library's default component and return the
 * concrete subclass. That subclass implements setOnClickListener by storing the listener and
 * scheduling it onto the clickable views.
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

/** Base binding for activity_guide201 (generated form): one offer, its Go button and the close icon. */
public abstract class ActivityGuide201Binding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView contentText;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The subclass passes the mapped slots in this parameter order; each field is set once here.
   */
  public ActivityGuide201Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView actionButton, LinearLayout statusLayout, TextView priceText,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.actionButton = actionButton;
    this.statusLayout = statusLayout;
    this.priceText = priceText;
    this.contentText = contentText;
  }

  @NonNull
  public static ActivityGuide201Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root itself.
    return ViewDataBinding.<ActivityGuide201Binding>inflateInternal(inflater, R.layout.activity_guide201, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGuide201Binding bind(@NonNull View view) {
    // Takes a view already inflated from activity_guide201; the layout id tells the library which
    // binding to build.
    return (ActivityGuide201Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_guide201);
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until setOnClickListener is first called.
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
