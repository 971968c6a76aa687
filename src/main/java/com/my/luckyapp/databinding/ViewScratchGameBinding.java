/*
 * Holds final, typed references to the views of the view_scratch_game layout: a set of image cells
 * and one ScratchView. Both inflation paths resolve to inflateInternal with this layout id, and
 * both binding paths resolve to the superclass bind with it. The default component fills in when
 * the caller gives none. Each call casts its result to this abstract type, whose constructor
 * receives views already located.
 */
package com.my.luckyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeImageView;
import com.my.luckyapp.ui.game.scratch.view.ScratchView;

public abstract class ViewScratchGameBinding extends ViewDataBinding {
    /**
     * The nine cell images are kept as individual fields, so any loop over the grid must list them
     * by name.
     */
    @NonNull
    public final ShapeImageView scratchCell11;

    @NonNull
    public final ShapeImageView scratchCell12;

    @NonNull
    public final ShapeImageView scratchCell13;

    @NonNull
    public final ShapeImageView scratchCell21;

    @NonNull
    public final ShapeImageView scratchCell22;

    @NonNull
    public final ShapeImageView scratchCell23;

    @NonNull
    public final ShapeImageView scratchCell31;

    @NonNull
    public final ShapeImageView scratchCell32;

    @NonNull
    public final ShapeImageView scratchCell33;

    @NonNull
    public final ScratchView scratchView;

    public ViewScratchGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeImageView scratchCell11, ShapeImageView scratchCell12, ShapeImageView scratchCell13,
        ShapeImageView scratchCell21, ShapeImageView scratchCell22, ShapeImageView scratchCell23,
        ShapeImageView scratchCell31, ShapeImageView scratchCell32, ShapeImageView scratchCell33,
        ScratchView scratchView) {
        // Passing the root and field count first lets the superclass set itself up before the view
        // references exist.
        super(_bindingComponent, _root, _localFieldCount);
        this.scratchCell11 = scratchCell11;
        this.scratchCell12 = scratchCell12;
        this.scratchCell13 = scratchCell13;
        this.scratchCell21 = scratchCell21;
        this.scratchCell22 = scratchCell22;
        this.scratchCell23 = scratchCell23;
        this.scratchCell31 = scratchCell31;
        this.scratchCell32 = scratchCell32;
        this.scratchCell33 = scratchCell33;
        this.scratchView = scratchView;
    }

    @NonNull
    public static ViewScratchGameBinding inflate(@NonNull LayoutInflater inflater) {
        // The shortest entry point: default component, no parent, not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewScratchGameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and attach flag unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewScratchGameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // If attachToRoot is true the inflated content joins root; if false, root only supplies
        // layout params.
        return (ViewScratchGameBinding) inflateInternal(inflater, com.my.luckyapp.R.layout.view_scratch_game, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewScratchGameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and false attach mean the caller must add the returned root to a
        // container.
        return (ViewScratchGameBinding) inflateInternal(inflater, com.my.luckyapp.R.layout.view_scratch_game, null, false, bindingComponent);
    }

    public static ViewScratchGameBinding bind(@NonNull View view) {
        // Wraps an existing view from view_scratch_game, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewScratchGameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the superclass which binding type to return, which is what makes
        // this cast valid.
        return (ViewScratchGameBinding)bind(bindingComponent, view, com.my.luckyapp.R.layout.view_scratch_game);
    }
}
