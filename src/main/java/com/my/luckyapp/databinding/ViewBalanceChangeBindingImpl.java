/*
 * Binds the balance-change layout: the root ConstraintLayout, plus a cash FrameLayout and a tokens
 * FrameLayout with their four TextViews, are found once by ID and passed to the parent binding as
 * fields. The layout declares no variables or observable fields. Its only state is a single dirty
 * bit, which the constructor sets through invalidateAll and executeBindings clears without
 * touching any view.
 */
package com.my.luckyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my.luckyapp.R;

public class ViewBalanceChangeBindingImpl extends ViewBalanceChangeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so IDs
        // take slots 1 to 6 and the array has 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cash_container, 1);
        sViewsWithIds.put(R.id.tv_cash, 2);
        sViewsWithIds.put(R.id.tv_winning_prize_cash, 3);
        sViewsWithIds.put(R.id.tokens_container, 4);
        sViewsWithIds.put(R.id.tv_tokens, 5);
        sViewsWithIds.put(R.id.tv_winning_prize_tokens, 6);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to bit 0.
     */
    public long mDirtyFlags = -1L;
    public ViewBalanceChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-slot array from sViewsWithIds.
        // The second constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewBalanceChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried during mapping so setRootTag can attach this binding to
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) is the only flag this layout has, and it stands for a full rebind.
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
        // No variable is declared in this layout, yet every variable id is reported as accepted
        // and nothing is stored.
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
            // Nothing is bound from data, so executing only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
