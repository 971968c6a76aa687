/*
 * Defines the typed handle for the dialog_reward_layout layout. It holds six public view fields
 * that the constructor sets once, plus static factories that inflate the layout or bind a view
 * that already exists. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with the layout
 * id. A subclass supplies the views to the constructor, already cast from its mapped array.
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

import com.my.luckyapp.R;

public abstract class DialogRewardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnNotNow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public DialogRewardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView btnNotNow, ImageView ivClose, ImageView ivReward,
      TextView tvContent, TextView tvTitle) {
    // _localFieldCount sizes the superclass table of observed fields. The subclass in this package
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnNotNow = btnNotNow;
    this.ivClose = ivClose;
    this.ivReward = ivReward;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardLayoutBinding>inflateInternal(inflater, R.layout.dialog_reward_layout, null, false, component);
  }

  @NonNull
  public static DialogRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component-free overload used by adapters and fragments. It forwards root and
    // attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // inflated view. With attachToRoot true, the view is also added to root.
    return ViewDataBinding.<DialogRewardLayoutBinding>inflateInternal(inflater, R.layout.dialog_reward_layout, root, attachToRoot, component);
  }

  public static DialogRewardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_reward_layout layout. The static bind
    // looks up or creates the binding for that layout id.
    return (DialogRewardLayoutBinding)bind(component, view, R.layout.dialog_reward_layout);
  }
}
