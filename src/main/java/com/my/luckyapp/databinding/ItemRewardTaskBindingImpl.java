/*
 * Binds the reward-task row to its views. mapBindings fills a seven-slot array: the root goes in
 * slot 0 and the six ids in sViewsWithIds go in slots 1 to 6. The constructor then casts the slots
 * into the parent's fields. No variables are bound, so the remaining methods only keep a dirty
 * bit, which invalidateAll raises and executeBindings clears.
 */
package com.my.luckyapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.luckyapp.R;

public class ItemRewardTaskBindingImpl extends ItemRewardTaskBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The six ids take slots 1 to 6 and the root takes slot 0, which gives the count of 7
        // passed to mapBindings.
        sViewsWithIds.put(R.id.taskTitle, 1);
        sViewsWithIds.put(R.id.taskDesc, 2);
        sViewsWithIds.put(R.id.btnLayout, 3);
        sViewsWithIds.put(R.id.taskBtn, 4);
        sViewsWithIds.put(R.id.videoBtn, 5);
        sViewsWithIds.put(R.id.taskProgress, 6);
    }

    public ItemRewardTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemRewardTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, so slot 3 (btnLayout) comes first, slot 0
        // (the root) comes fourth, and slot 5 comes last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only once every field holds its view.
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
