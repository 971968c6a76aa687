/*
 * Gives typed access to the check-in item layout's icon, container, day text and frame layout.
 * Static factories either inflate R.layout.item_check_in or attach to a view that already exists.
 * The inflater-only overload and the three-argument overload each route to a component overload
 * that calls inflateInternal. bind(view) routes through the library's bind with the default
 * component and casts the result to this type.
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

public abstract class ItemCheckInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkInIcon;

  @NonNull
  public final ShapeConstraintLayout container;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ShapeFrameLayout frameLayout;

  /**
   * The four views are assigned once here and stay fixed for the binding's life; callers of this
   * constructor supply them already cast to these types.
   */
  public ItemCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkInIcon, ShapeConstraintLayout container, TextView dayText,
      ShapeFrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInIcon = checkInIcon;
    this.container = container;
    this.dayText = dayText;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ItemCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckInBinding>inflateInternal(inflater, R.layout.item_check_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent layout params are applied and
    // the caller has to add the root view itself.
    return ViewDataBinding.<ItemCheckInBinding>inflateInternal(inflater, R.layout.item_check_in, null, false, component);
  }

  public static ItemCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCheckInBinding)bind(component, view, R.layout.item_check_in);
  }
}
