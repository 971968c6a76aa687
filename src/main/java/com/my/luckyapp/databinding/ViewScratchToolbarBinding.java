/*
 * Holds references to the two frames and two text views of the view_scratch_toolbar layout, and
 * offers static ways to inflate or bind that layout. Each path passes the layout's resource id to
 * the superclass, with the default component unless one is given, and casts the result to this
 * type. The constructor stores the views after the superclass has been set up.
 */
package com.my.luckyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewScratchToolbarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final FrameLayout secondFrame;

    @NonNull
    public final TextView tvCash;

    @NonNull
    public final TextView tvTokens;

    public ViewScratchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout firstFrame, FrameLayout secondFrame, TextView tvCash, TextView tvTokens) {
        // No local fields are observed unless the subclass passes a nonzero count here.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.tvCash = tvCash;
        this.tvTokens = tvTokens;
    }

    @NonNull
    public static ViewScratchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component, with no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewScratchToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component; the parent and attach flag pass through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewScratchToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The resource id chosen here fixes which layout the returned binding describes.
        return (ViewScratchToolbarBinding) inflateInternal(inflater, com.my.luckyapp.R.layout.view_scratch_toolbar, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewScratchToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The caller owns placement: the root has no parent and no parent-derived layout params.
        return (ViewScratchToolbarBinding) inflateInternal(inflater, com.my.luckyapp.R.layout.view_scratch_toolbar, null, false, bindingComponent);
    }

    public static ViewScratchToolbarBinding bind(@NonNull View view) {
        // Binds an already inflated view_scratch_toolbar view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewScratchToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on the layout id matching this binding's layout.
        return (ViewScratchToolbarBinding)bind(bindingComponent, view, com.my.luckyapp.R.layout.view_scratch_toolbar);
    }
}
