/*
 * Gives typed access to the views of the fragment_pdd layout, among them a toolbar, a RecyclerView
 * and a SwipeRefreshLayout. It holds two bindable values, a MoneyBean and a click listener, whose
 * setters the concrete subclass supplies. The subclass wires the click listener onto headerText
 * during its binding pass, while the money value is only stored. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_pdd, both bind overloads reach
 * ViewDataBinding.bind with that id, and overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorsalin.pdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hjq.shape.view.ShapeTextView;
import com.lorsalin.pdd.R;
import com.lorsalin.pdd.model.MoneyBean;

public abstract class FragmentPddBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView coinsButton;

  @NonNull
  public final ImageView launchIcon;

  @NonNull
  public final ImageView payoutIcon;

  @NonNull
  public final RelativeLayout categoryLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * headerText is the one view the subclass's binding pass writes to; it receives clickListener.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Set through setMoney and returned by getMoney; the subclass neither marks it dirty nor applies
   * it to a view.
   */
  @Bindable
  public MoneyBean money;

  /**
   * Applied to headerText on the next binding pass after setOnClickListener.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * The subclass passes slots 6, 4, 5, 9, 8, 7, 1, 3, 2 in this order, so this parameter list and
   * that cast list must stay aligned.
   */
  public FragmentPddBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ShapeTextView coinsButton, ImageView launchIcon, ImageView payoutIcon,
                            RelativeLayout categoryLayout, RecyclerView listView,
                            SwipeRefreshLayout refreshLayout, TextView headerText, TextView titleText,
                            ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinsButton = coinsButton;
    this.launchIcon = launchIcon;
    this.payoutIcon = payoutIcon;
    this.categoryLayout = categoryLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.headerText = headerText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, whose setVariable routes the BR.moneyBean id here.
   */
  public abstract void setMoney(@Nullable MoneyBean money);

  @Nullable
  public MoneyBean getMoney() {
    return money;
  }

  /**
   * In the subclass, setting this schedules a rebind, unlike setMoney.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static FragmentPddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPddBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPddBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent contributes layout parameters only.
    return ViewDataBinding.<FragmentPddBinding>inflateInternal(inflater, R.layout.fragment_pdd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPddBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
    return ViewDataBinding.<FragmentPddBinding>inflateInternal(inflater, R.layout.fragment_pdd, null, false, component);
  }

  public static FragmentPddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_pdd; the superclass result is cast to this type.
    return (FragmentPddBinding)bind(component, view, R.layout.fragment_pdd);
  }
}
