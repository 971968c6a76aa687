/*
 * Declares the typed handle for the view_money layout: fourteen final view fields set once by the
 * constructor, a MoneyBean variable, a click-listener variable, and static inflate and bind entry
 * points. Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.view_money,
 * and the forms without a component pass DataBindingUtil's default one. Both variable setters are
 * abstract, so whether a new value reaches any view depends on the concrete subclass. The getters
 * only read back the stored fields.
 */
package com.lorsalin.pdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.lorsalin.pdd.R;
import com.lorsalin.pdd.model.MoneyBean;
import com.lorsalin.pdd.ui.StrokeTextView;

public abstract class ViewMoneyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout moneyBanner;

  @NonNull
  public final ShapeFrameLayout moneyBg;

  @NonNull
  public final ImageView moneyCashBg;

  @NonNull
  public final ConstraintLayout moneyLayout;

  @NonNull
  public final ShapeView moneyLine;

  @NonNull
  public final StrokeTextView moneyNum;

  @NonNull
  public final ConstraintLayout moneyNumLayout;

  @NonNull
  public final TextView moneySymbol;

  @NonNull
  public final TextView moneyTime;

  @NonNull
  public final TextView moneyTip;

  @NonNull
  public final ShapeTextView moneyTitle;

  @NonNull
  public final ConstraintLayout moneyWallet;

  @NonNull
  public final ImageView moneyWalletBg;

  @NonNull
  public final ShapeTextView moneyWithdraw;

  /**
   * Holds the last MoneyBean handed to the setter; it is null until one is set.
   */
  @Bindable
  public MoneyBean mMoneyBean;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Stores the view arguments in the order received, so a subclass must pass them in exactly this
   * parameter order. Several parameters share a type (three ConstraintLayout, three TextView), so
   * swapped arguments would still compile.
   */
  public ViewMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout moneyBanner, ShapeFrameLayout moneyBg, ImageView moneyCashBg,
      ConstraintLayout moneyLayout, ShapeView moneyLine, StrokeTextView moneyNum,
      ConstraintLayout moneyNumLayout, TextView moneySymbol, TextView moneyTime, TextView moneyTip,
      ShapeTextView moneyTitle, ConstraintLayout moneyWallet, ImageView moneyWalletBg,
      ShapeTextView moneyWithdraw) {
    // _localFieldCount is the number of observable fields the subclass tracks; the concrete class
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyBanner = moneyBanner;
    this.moneyBg = moneyBg;
    this.moneyCashBg = moneyCashBg;
    this.moneyLayout = moneyLayout;
    this.moneyLine = moneyLine;
    this.moneyNum = moneyNum;
    this.moneyNumLayout = moneyNumLayout;
    this.moneySymbol = moneySymbol;
    this.moneyTime = moneyTime;
    this.moneyTip = moneyTip;
    this.moneyTitle = moneyTitle;
    this.moneyWallet = moneyWallet;
    this.moneyWalletBg = moneyWalletBg;
    this.moneyWithdraw = moneyWithdraw;
  }

  public abstract void setMoneyBean(@Nullable MoneyBean moneyBean);

  @Nullable
  public MoneyBean getMoneyBean() {
    return mMoneyBean;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates view_money under root. When attachToRoot is false, the parent only supplies layout
   * params.
   */
  @NonNull
  public static ViewMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMoneyBinding>inflateInternal(inflater, R.layout.view_money, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and does not attach, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ViewMoneyBinding>inflateInternal(inflater, R.layout.view_money, null, false, component);
  }

  /**
   * Binds a view already inflated from view_money, using the default component.
   */
  public static ViewMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMoneyBinding)bind(component, view, R.layout.view_money);
  }
}
