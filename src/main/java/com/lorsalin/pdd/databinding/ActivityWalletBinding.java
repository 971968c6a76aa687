/*
 * Holds typed references to the wallet screen's views and one bindable click listener, and builds
 * that holder either by inflating the activity_wallet layout or by attaching to a view already
 * inflated from it. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which hands the
 * layout id to ViewDataBinding. The views arrive through the constructor, which the concrete
 * subclass calls with the views it has already found, and they stay fixed for the life of the
 * object. The subclass supplies setOnClickListener, and getOnClickListener reads back the field
 * that setter writes.
 */
package com.lorsalin.pdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorsalin.pdd.R;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout walletEmpty;

  @NonNull
  public final ShapeTextView firstActionButton;

  @NonNull
  public final RecyclerView walletList;

  @NonNull
  public final TextView walletNum;

  @NonNull
  public final ShapeRelativeLayout walletNumLayout;

  @NonNull
  public final TextView walletNumTitle;

  @NonNull
  public final TextView walletTip;

  @NonNull
  public final RelativeLayout walletToolbar;

  @NonNull
  public final ShapeTextView secondActionButton;

  /**
   * Marked bindable so the binding library can refer to it by the onClickListener id;
   * getOnClickListener returns this field, which stays null until a setter stores a value.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument must be the instance
   * found in the inflated tree, since the fields are final and cannot be replaced later.
   */
  public ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout statusLayout, ImageView backButton, LinearLayout walletEmpty,
      ShapeTextView firstActionButton, RecyclerView walletList, TextView walletNum,
      ShapeRelativeLayout walletNumLayout, TextView walletNumTitle, TextView walletTip,
      RelativeLayout walletToolbar, ShapeTextView secondActionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusLayout = statusLayout;
    this.backButton = backButton;
    this.walletEmpty = walletEmpty;
    this.firstActionButton = firstActionButton;
    this.walletList = walletList;
    this.walletNum = walletNum;
    this.walletNumLayout = walletNumLayout;
    this.walletNumTitle = walletNumTitle;
    this.walletTip = walletTip;
    this.walletToolbar = walletToolbar;
    this.secondActionButton = secondActionButton;
  }

  /**
   * Left abstract so the concrete binding decides how a new listener is stored and when it reaches
   * the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With root null and attachToRoot false the layout is inflated standalone; with attachToRoot
   * true the inflated view is also added to root, as LayoutInflater does.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_wallet and returns the binding the library
    // creates for it, typed as this class.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching, so layout_ attributes on
    // the layout's root are not applied by the inflater.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind looks up or creates the binding for view under the given layout id; the
    // cast holds only if that view came from activity_wallet.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
