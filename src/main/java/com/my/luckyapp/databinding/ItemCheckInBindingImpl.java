/*
 * Binds the check-in row layout to its views. The first constructor has mapBindings collect four
 * views into an array, and the second casts that array into the parent's fields. No variables are
 * bound here. The other methods only keep a dirty bit: invalidateAll raises it and requests a
 * rebind, and executeBindings lowers it again.
 */
package com.my.luckyapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.luckyapp.R;

public class ItemCheckInBindingImpl extends ItemCheckInBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is a slot in the array that mapBindings fills. Slot 0 is kept for the root,
        // so three ids plus the root give the count of 4.
        sViewsWithIds.put(R.id.checkImg, 1);
        sViewsWithIds.put(R.id.checkReward, 2);
        sViewsWithIds.put(R.id.checkedImg, 3);
    }

    public ItemCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order, so slot 1 comes
        // before slot 0. The 0 passed first means the binding observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[3]
            );
        this.container.setTag(null);
        // Stores this binding on the root view, so later lookups on that view return this same
        // instance.
        setRootTag(root);
        // Runs after every field is set. Until executeBindings clears the bit, hasPendingBindings
        // returns true.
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
