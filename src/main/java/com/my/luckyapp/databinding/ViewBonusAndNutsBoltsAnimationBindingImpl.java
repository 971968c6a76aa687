/*
 * Concrete binding for the animation layout, mapped from an array of root views rather than a
 * single root. The one slot in the bindings array holds the BalanceChangeView, and that view is
 * also roots[0], so it becomes the binding's root. The layout has no expressions, so the dirty
 * flag is set once at construction and cleared on execute without any view update.
 */
package com.my.luckyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my.luckyapp.ui.game.scratch.view.BalanceChangeView;

public class ViewBonusAndNutsBoltsAnimationBindingImpl extends ViewBonusAndNutsBoltsAnimationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view IDs need mapping because the single bound view is reached as a root, not by ID.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    public ViewBonusAndNutsBoltsAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Allocates one slot, index 0, for the BalanceChangeView.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    public ViewBonusAndNutsBoltsAnimationBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (BalanceChangeView) bindings[0]
            );
        // Clears the mapping tag on the view before setRootTag records this binding on every root
        // in the array.
        this.balanceChangeView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it and calling requestRebind schedules one
                // rebind pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
