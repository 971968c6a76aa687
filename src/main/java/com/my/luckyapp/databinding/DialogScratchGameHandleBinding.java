/*
 * Defines the typed handle for the dialog_scratch_game_handle layout. It exposes a confirm button
 * of type ShapeTextView, a reward image and two text views as final fields, which the constructor
 * fills once. The static inflate and bind overloads give callers one entry point each. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * overloads, which reach ViewDataBinding with this layout's id. A subclass must pass the views in
 * the order the constructor declares them.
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

import com.hjq.shape.view.ShapeTextView;
import com.my.luckyapp.R;

public abstract class DialogScratchGameHandleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public DialogScratchGameHandleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnConfirm, ImageView ivReward, TextView tvContent,
      TextView tvTitle) {
    // The superclass uses _localFieldCount to size its table of observable fields. The subclass
    // passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivReward = ivReward;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogScratchGameHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // The result's root has no parent, so the caller must attach it, for example as a dialog's
    // content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScratchGameHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout root gets no layout parameters from a
    // container.
    return ViewDataBinding.<DialogScratchGameHandleBinding>inflateInternal(inflater, R.layout.dialog_scratch_game_handle, null, false, component);
  }

  @NonNull
  public static DialogScratchGameHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScratchGameHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false, because LayoutInflater needs a parent to
    // attach to.
    return ViewDataBinding.<DialogScratchGameHandleBinding>inflateInternal(inflater, R.layout.dialog_scratch_game_handle, root, attachToRoot, component);
  }

  public static DialogScratchGameHandleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScratchGameHandleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_scratch_game_handle layout. The static
    // bind finds an existing binding on the view or creates one for that layout id.
    return (DialogScratchGameHandleBinding)bind(component, view, R.layout.dialog_scratch_game_handle);
  }
}
