/*
 * Supplies the concrete binding for view_scratch_toolbar, whose layout has more than one root.
 * Mapping fills four slots from all roots: two text views found by id and two frames found by tag.
 * All four go to the superclass. Dirty flags guarded by this object's lock drive a rebind that
 * only clears them.
 */
package com.my.luckyapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewScratchToolbarBindingImpl extends ViewScratchToolbarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the text views have id entries. Slots 0 and 1 are left for the frames, which are
        // matched by tag.
        sViewsWithIds.put(com.my.luckyapp.R.id.tv_cash, 2);
        sViewsWithIds.put(com.my.luckyapp.R.id.tv_tokens, 3);
    }

    public ViewScratchToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Every root is searched and 4 slots are filled. roots[0] later becomes the binding's root
        // view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    public ViewScratchToolbarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the two tag-matched frames have their tags cleared; the id-matched text views are
        // left as they are.
        this.firstFrame.setTag(null);
        this.secondFrame.setTag(null);
        // Tags every root, not just the first, with this binding.
        setRootTag(roots);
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
        // An empty switch returns false for every id, consistent with the 0 observed fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
