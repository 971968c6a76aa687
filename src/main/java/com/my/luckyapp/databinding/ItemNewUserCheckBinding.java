/*
 * Holds the views of the new-user check-in row and offers static factories that build it. Each
 * factory either inflates item_new_user_check or wraps a view tree that was already inflated. The
 * non-deprecated factories fill in DataBindingUtil's default component and pass the call to their
 * deprecated overloads, which work through ViewDataBinding. The subclass supplies the six views,
 * already cast, through the constructor, and the fields stay fixed after that.
 */
package com.my.luckyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.my.luckyapp.R;

public abstract class ItemNewUserCheckBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final ShapeFrameLayout checkedFrame;

  @NonNull
  public final TextView day7Desc;

  @NonNull
  public final TextView dayNum;

  @NonNull
  public final ImageView newUserCheckImg;

  @NonNull
  public final TextView rewardDesc;

  /**
   * Takes the views in field order, which is not the order in which the subclass's bindings array
   * holds them. Any field that is added here must also be added in the same place in the
   * subclass's argument list.
   */
  public ItemNewUserCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout rootLayout, ShapeFrameLayout checkedFrame, TextView day7Desc,
      TextView dayNum, ImageView newUserCheckImg, TextView rewardDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.checkedFrame = checkedFrame;
    this.day7Desc = day7Desc;
    this.dayNum = dayNum;
    this.newUserCheckImg = newUserCheckImg;
    this.rewardDesc = rewardDesc;
  }

  @NonNull
  public static ItemNewUserCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row comes back unattached, and the layout parameters on its root
    // are not applied to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemNewUserCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewUserCheckBinding>inflateInternal(inflater, R.layout.item_new_user_check, null, false, component);
  }

  @NonNull
  public static ItemNewUserCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is used to build the row's layout parameters. The row is added to root only when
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
  public static ItemNewUserCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewUserCheckBinding>inflateInternal(inflater, R.layout.item_new_user_check, root, attachToRoot, component);
  }

  public static ItemNewUserCheckBinding bind(@NonNull View view) {
    // Wraps a view tree that came from item_new_user_check, using the same default component as
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemNewUserCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewUserCheckBinding)bind(component, view, R.layout.item_new_user_check);
  }
}
