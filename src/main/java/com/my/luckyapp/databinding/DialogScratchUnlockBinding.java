/*
 * Defines the typed handle for the dialog_scratch_unlock layout. It holds a lock image and three
 * text-view buttons as final fields, which the constructor sets once. The static inflate overloads
 * load the layout by its id through ViewDataBinding.inflateInternal, and bind wraps a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, so each pair ends in the same call.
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

public abstract class DialogScratchUnlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNotNow;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final TextView btnUnlockTokens;

  @NonNull
  public final ImageView imgLock;

  public DialogScratchUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNotNow, TextView btnUnlock, TextView btnUnlockTokens, ImageView imgLock) {
    // The subclass passes 0 for _localFieldCount, so the superclass keeps no observed-field slots.
    super(_bindingComponent, _root, _localFieldCount);
    // Views are assigned in parameter order: btnNotNow, btnUnlock, btnUnlockTokens, imgLock.
    // Callers must pass them in that order.
    this.btnNotNow = btnNotNow;
    this.btnUnlock = btnUnlock;
    this.btnUnlockTokens = btnUnlockTokens;
    this.imgLock = imgLock;
  }

  @NonNull
  public static DialogScratchUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScratchUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag give the inflated root no container layout parameters.
    return ViewDataBinding.<DialogScratchUnlockBinding>inflateInternal(inflater, R.layout.dialog_scratch_unlock, null, false, component);
  }

  @NonNull
  public static DialogScratchUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScratchUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is also added to root, which must then be non-null.
    return ViewDataBinding.<DialogScratchUnlockBinding>inflateInternal(inflater, R.layout.dialog_scratch_unlock, root, attachToRoot, component);
  }

  public static DialogScratchUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScratchUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of a dialog_scratch_unlock layout. The static bind
    // looks up or creates the binding for that layout id.
    return (DialogScratchUnlockBinding)bind(component, view, R.layout.dialog_scratch_unlock);
  }
}
