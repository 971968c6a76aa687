/*
 * Holds the views of the reward-task row and offers static factories that build it. Each factory
 * either inflates item_reward_task or wraps a view tree that was already inflated. The
 * non-deprecated factories fill in DataBindingUtil's default component and call their deprecated
 * overloads, which work through ViewDataBinding. The subclass supplies the seven views, already
 * cast, in the constructor's parameter order, and the fields never change after that.
 */
package com.my.luckyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.my.luckyapp.R;

public abstract class ItemRewardTaskBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnLayout;

  @NonNull
  public final ShapeTextView taskBtn;

  @NonNull
  public final TextView taskDesc;

  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final TextView taskProgress;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final ImageView videoBtn;

  /**
   * Parameters follow the field order, from btnLayout first to videoBtn last. The subclass has to
   * pick each view out of its bindings array in exactly this order.
   */
  public ItemRewardTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnLayout, ShapeTextView taskBtn, TextView taskDesc,
      ShapeConstraintLayout rootLayout, TextView taskProgress, TextView taskTitle,
      ImageView videoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.taskBtn = taskBtn;
    this.taskDesc = taskDesc;
    this.rootLayout = rootLayout;
    this.taskProgress = taskProgress;
    this.taskTitle = taskTitle;
    this.videoBtn = videoBtn;
  }

  @NonNull
  public static ItemRewardTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form is given a null parent and false. The row is therefore not attached,
    // and the layout parameters on its root are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemRewardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRewardTaskBinding>inflateInternal(inflater, R.layout.item_reward_task, null, false, component);
  }

  @NonNull
  public static ItemRewardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used to build layout parameters. The row is added to root right away only when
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
  public static ItemRewardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardTaskBinding>inflateInternal(inflater, R.layout.item_reward_task, root, attachToRoot, component);
  }

  public static ItemRewardTaskBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from item_reward_task, using the same default
    // component as the inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemRewardTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardTaskBinding)bind(component, view, R.layout.item_reward_task);
  }
}
