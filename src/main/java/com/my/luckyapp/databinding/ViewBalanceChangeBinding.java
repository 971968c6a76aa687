/*
 * Holds the views of the balance-change layout, which are two frames and four text views. Its
 * static factories either inflate view_balance_change or wrap a view tree that was already
 * inflated. The non-deprecated factories fill in DataBindingUtil's default component and call
 * their deprecated overloads, which work through ViewDataBinding. A subclass passes in all six
 * views through the constructor, and the fields never change after that.
 */
package com.my.luckyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.luckyapp.R;

public abstract class ViewBalanceChangeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * The views must be passed in field order: both frames first, then the texts from first to
   * fourth. The local field count is passed unchanged to ViewDataBinding.
   */
  public ViewBalanceChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout firstFrame, FrameLayout secondFrame, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static ViewBalanceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the views come back unattached, and the layout parameters on the root
    // are not applied against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewBalanceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBalanceChangeBinding>inflateInternal(inflater, R.layout.view_balance_change, null, false, component);
  }

  @NonNull
  public static ViewBalanceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters. The layout is added to root at once only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewBalanceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBalanceChangeBinding>inflateInternal(inflater, R.layout.view_balance_change, root, attachToRoot, component);
  }

  public static ViewBalanceChangeBinding bind(@NonNull View view) {
    // Wraps views that were already inflated from view_balance_change, using the same default
    // component as the inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewBalanceChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBalanceChangeBinding)bind(component, view, R.layout.view_balance_change);
  }
}
