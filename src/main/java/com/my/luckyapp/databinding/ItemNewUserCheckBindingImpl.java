/*
 * Binds the new-user check-in row to its views. mapBindings collects six views into an array, slot
 * 0 from the root and slots 1 to 5 from the ids listed in sViewsWithIds. The constructor then
 * places them in the parent's fields. No variables are bound, so the other methods only track a
 * dirty bit: invalidateAll raises it and executeBindings lowers it.
 */
package com.my.luckyapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.luckyapp.R;

public class ItemNewUserCheckBindingImpl extends ItemNewUserCheckBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dayNum, 1);
        sViewsWithIds.put(R.id.newUserCheckImg, 2);
        sViewsWithIds.put(R.id.rewardDesc, 3);
        sViewsWithIds.put(R.id.day7Desc, 4);
        // The view with id checkedImg takes slot 5, and the constructor casts it to
        // ShapeFrameLayout and stores it as checkedFrame.
        sViewsWithIds.put(R.id.checkedImg, 5);
    }

    public ItemNewUserCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemNewUserCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order: dayNum is slot 1 and day7Desc is slot 4. A new id
        // therefore needs a slot here, an argument in the parent's order, and a higher count in
        // mapBindings.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Scheduled only after every field has been set. hasPendingBindings stays true until
        // executeBindings runs.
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
        // Always returns false, because the 0 passed to the parent constructor means no observable
        // fields are ever registered.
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
