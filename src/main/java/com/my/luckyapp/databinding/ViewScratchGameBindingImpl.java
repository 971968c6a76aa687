/*
 * Supplies the concrete binding for view_scratch_game. Ten view ids map to slots 1 to 10, and the
 * constructor casts those slots in order into the superclass fields while keeping slot 0, the root
 * layout. The rebind machinery consists of mDirtyFlags guarded by this object's lock.
 * executeBindings resets the flags and changes no view.
 */
package com.my.luckyapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewScratchGameBindingImpl extends ViewScratchGameBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // scr_cells_11 goes to slot 1 and so to scratchCell11. Slot 3 comes from scr_cells_1_3 and
        // becomes scratchCell13, though its id is spelled differently from the first two.
        sViewsWithIds.put(com.my.luckyapp.R.id.scr_cells_11, 1);
        sViewsWithIds.put(com.my.luckyapp.R.id.scr_cells_12, 2);
        sViewsWithIds.put(com.my.luckyapp.R.id.scr_cells_1_3, 3);
        sViewsWithIds.put(com.my.luckyapp.R.id.scr_cells_2_1, 4);
        sViewsWithIds.put(com.my.luckyapp.R.id.scr_cells_2_2, 5);
        sViewsWithIds.put(com.my.luckyapp.R.id.scr_cells_2_3, 6);
        sViewsWithIds.put(com.my.luckyapp.R.id.scr_cells_3_1, 7);
        sViewsWithIds.put(com.my.luckyapp.R.id.scr_cells_3_2, 8);
        sViewsWithIds.put(com.my.luckyapp.R.id.scr_cells_3_3, 9);
        sViewsWithIds.put(com.my.luckyapp.R.id.scratch_view, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewScratchGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ViewScratchGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order equals parameter order: slots 1 to 9 become scratchCell11 to
        // scratchCell33 and slot 10 becomes scratchView.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeImageView) bindings[1]
            , (com.hjq.shape.view.ShapeImageView) bindings[2]
            , (com.hjq.shape.view.ShapeImageView) bindings[3]
            , (com.hjq.shape.view.ShapeImageView) bindings[4]
            , (com.hjq.shape.view.ShapeImageView) bindings[5]
            , (com.hjq.shape.view.ShapeImageView) bindings[6]
            , (com.hjq.shape.view.ShapeImageView) bindings[7]
            , (com.hjq.shape.view.ShapeImageView) bindings[8]
            , (com.hjq.shape.view.ShapeImageView) bindings[9]
            , (com.my.luckyapp.ui.game.scratch.view.ScratchView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is found without an id entry, and its tag is cleared after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1, replacing the all-ones initial value, and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones value before the constructor finishes,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id while storing nothing; no variable fields exist to receive a
            // value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind only zeroes the flags; no view property is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
