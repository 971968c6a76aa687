/*
 * Declares the wallet layout's binding: typed fields for its header, account toolbar, check-in
 * views, drawer and navigation panel. It also holds a nested binding for the included check-in
 * gift item and a bindable click listener. Static inflate and bind factories create the concrete
 * binding for R.layout.fragment_wallet, with the short overloads delegating to the component ones.
 * The listener is read through getOnClickListener and written through the abstract setter, whose
 * implementation applies it to views during the next binding pass.
 */
package com.my.luckyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.hjq.shape.view.ShapeTextView;
import com.my.luckyapp.R;
import com.my.luckyapp.ui.view.CheckInTaskView;
import com.my.luckyapp.ui.view.DailyCheckInView;
import com.my.luckyapp.ui.view.NewUserCheckView;

public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView accountImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ShapeTextView accountName;

  @NonNull
  public final ShapeTextView accountNum;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView accountTip;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final LinearLayout accountToolbar;

  @NonNull
  public final TextView addDays;

  /**
   * Holds a child binding for the included item layout rather than a view. The subclass registers
   * it, so the child's changes and pending work feed into this binding.
   */
  @NonNull
  public final ItemCheckInGiftBinding checkInGift;

  @NonNull
  public final DailyCheckInView dailyCheckView;

  /**
   * The root of the layout; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView minorDays;

  @NonNull
  public final LinearLayout navView;

  @NonNull
  public final NewUserCheckView newUserCheck;

  @NonNull
  public final CheckInTaskView rewardTasks;

  @NonNull
  public final ImageView headerImage;

  /**
   * setOnClickListener stores the listener here and also sets a dirty bit and requests a rebind.
   * Assigning the field directly does neither, so the views pick up the new listener only on a
   * later pass that carries the listener bit or a full invalidate.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The local field count passed up is the number of observed fields; the subclass passes 1, which
   * is used for the included gift binding.
   */
  public FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView accountImage, RelativeLayout headerLayout, ShapeTextView accountName,
      ShapeTextView accountNum, ConstraintLayout contentLayout, TextView accountTip,
      TextView accountTitle, LinearLayout accountToolbar, TextView addDays,
      ItemCheckInGiftBinding checkInGift, DailyCheckInView dailyCheckView, DrawerLayout drawerLayout,
      TextView minorDays, LinearLayout navView, NewUserCheckView newUserCheck,
      CheckInTaskView rewardTasks, ImageView headerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountImage = accountImage;
    this.headerLayout = headerLayout;
    this.accountName = accountName;
    this.accountNum = accountNum;
    this.contentLayout = contentLayout;
    this.accountTip = accountTip;
    this.accountTitle = accountTitle;
    this.accountToolbar = accountToolbar;
    this.addDays = addDays;
    this.checkInGift = checkInGift;
    this.dailyCheckView = dailyCheckView;
    this.drawerLayout = drawerLayout;
    this.minorDays = minorDays;
    this.navView = navView;
    this.newUserCheck = newUserCheck;
    this.rewardTasks = rewardTasks;
    this.headerImage = headerImage;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component before reaching
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller has to add the returned root
    // view to a container.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type for the wallet layout id.
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }

  /**
   * The subclass implements this. It stores the listener, sets its dirty bit, notifies property 3
   * and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns whatever was last stored, which is null before any listener is set.
    return mOnClickListener;
  }
}
