/*
 * Defines the typed handle for the fragment_game_home layout. It exposes a RecyclerView and a
 * Toolbar as final fields, which the constructor sets once. The static inflate overloads load the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones.
 */
package com.my.luckyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my.luckyapp.R;

public abstract class FragmentGameHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  public FragmentGameHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar) {
    // The subclass passes 0 for _localFieldCount because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root view that the caller must add to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameHomeBinding>inflateInternal(inflater, R.layout.fragment_game_home, null, false, component);
  }

  @NonNull
  public static FragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual overload for a fragment's onCreateView: pass the container and false, and return
    // the binding's root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters. With attachToRoot true, the view is also added
    // to root.
    return ViewDataBinding.<FragmentGameHomeBinding>inflateInternal(inflater, R.layout.fragment_game_home, root, attachToRoot, component);
  }

  public static FragmentGameHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a fragment_game_home layout.
    return (FragmentGameHomeBinding)bind(component, view, R.layout.fragment_game_home);
  }
}
