/*
 * Binding type for the game web-view screen, with no bindable variables. It only exposes the back,
 * refresh and close buttons, the title, the root constraint layout and the web container frame as
 * final fields. The inflate overloads supply DataBindingUtil's default component when none is
 * given and inflate R.layout.activity_game_webview through inflateInternal. bind attaches to an
 * existing view of that layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.luckyapp.R;

public abstract class ActivityGameWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final ImageView closeButton;

  /**
   * Views are stored once in parameter order; nothing here reassigns them, so they stay fixed for
   * the binding's life.
   */
  public ActivityGameWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView refreshButton, TextView titleText, ConstraintLayout rootLayout,
      FrameLayout webContainer, ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.webContainer = webContainer;
    this.closeButton = closeButton;
  }

  @NonNull
  public static ActivityGameWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false the tree comes back detached, which is what the
    // two-argument component overload below does explicitly.
    return ViewDataBinding.<ActivityGameWebviewBinding>inflateInternal(inflater, R.layout.activity_game_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGameWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameWebviewBinding>inflateInternal(inflater, R.layout.activity_game_webview, null, false, component);
  }

  public static ActivityGameWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument is passed through unchanged to the binding lookup for
    // activity_game_webview.
    return (ActivityGameWebviewBinding)bind(component, view, R.layout.activity_game_webview);
  }
}
