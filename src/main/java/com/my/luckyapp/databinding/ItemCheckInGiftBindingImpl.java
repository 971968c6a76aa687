/*
 * Binds the check-in gift row to its views. mapBindings gathers five views into an array: slot 0
 * holds the root and slots 1 to 4 hold the ids listed in sViewsWithIds. The constructor then hands
 * these views to the parent's fields. No variables are bound, so the other methods only keep a
 * dirty bit, which invalidateAll raises and executeBindings clears.
 */
package com.my.luckyapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.luckyapp.R;

public class ItemCheckInGiftBindingImpl extends ItemCheckInGiftBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Four ids take slots 1 to 4 and the root takes slot 0, which is where the count of 5 in
        // mapBindings comes from.
        sViewsWithIds.put(R.id.giftIcon, 1);
        sViewsWithIds.put(R.id.itemDesc, 2);
        sViewsWithIds.put(R.id.receiveBtn, 3);
        sViewsWithIds.put(R.id.taskStatusBtn, 4);
    }

    public ItemCheckInGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCheckInGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here matches the parent constructor: slot 1 is giftIcon, slot 0 is rootLayout,
        // and slots 2 to 4 follow in order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so every field is set before the first rebind is requested.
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
        // Returns true for any id, and the value is not kept, because executeBindings reads no
        // variables.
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
