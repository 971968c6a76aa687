/*
 * Holds the views of the check-in gift row and offers static factories that build it. Each factory
 * either inflates item_check_in_gift or wraps a view tree that was already inflated. The
 * non-deprecated factories add DataBindingUtil's default component and pass the call to their
 * deprecated overloads, which do the work through ViewDataBinding. The subclass supplies the five
 * views, already cast, through the constructor, and the fields never change after that.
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
import com.hjq.shape.view.ShapeTextView;
import com.my.luckyapp.R;

public abstract class ItemCheckInGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ShapeTextView receiveBtn;

  @NonNull
  public final TextView taskStatusBtn;

  /**
   * Called only by a subclass, after the views have been looked up and cast. The local field count
   * is passed unchanged to ViewDataBinding; the subclass shown passes 0 because it observes
   * nothing.
   */
  public ItemCheckInGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView giftIcon, ShapeConstraintLayout rootLayout, TextView itemDesc,
      ShapeTextView receiveBtn, TextView taskStatusBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIcon = giftIcon;
    this.rootLayout = rootLayout;
    this.itemDesc = itemDesc;
    this.receiveBtn = receiveBtn;
    this.taskStatusBtn = taskStatusBtn;
  }

  @NonNull
  public static ItemCheckInGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row is left unattached, and the layout parameters on its root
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
  public static ItemCheckInGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCheckInGiftBinding>inflateInternal(inflater, R.layout.item_check_in_gift, null, false, component);
  }

  @NonNull
  public static ItemCheckInGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root at once. When it is false, root is used
    // only to build the row's layout parameters, and the row is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemCheckInGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckInGiftBinding>inflateInternal(inflater, R.layout.item_check_in_gift, root, attachToRoot, component);
  }

  public static ItemCheckInGiftBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated from item_check_in_gift, using the same default
    // component as the inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemCheckInGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCheckInGiftBinding)bind(component, view, R.layout.item_check_in_gift);
  }
}
