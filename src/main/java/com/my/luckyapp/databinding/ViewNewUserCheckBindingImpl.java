/*
 * Builds the concrete binding for view_new_user_check. A static table maps eleven view ids to
 * array slots, and the constructor fills a twelve-slot array from the view tree. It passes slots 1
 * to 11 to the superclass in that class's parameter order and keeps slot 0 as the root container.
 * Dirty-flag state is shared by invalidateAll, hasPendingBindings and executeBindings under this
 * object's lock, and a rebind only clears it.
 */
package com.my.luckyapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewNewUserCheckBindingImpl extends ViewNewUserCheckBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings stores each found view at the slot given here. Changing a number therefore
        // needs the matching change in the constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.my.luckyapp.R.id.newUserTitle, 1);
        sViewsWithIds.put(com.my.luckyapp.R.id.splitLine, 2);
        sViewsWithIds.put(com.my.luckyapp.R.id.newUserDesc, 3);
        sViewsWithIds.put(com.my.luckyapp.R.id.checkDay1, 4);
        sViewsWithIds.put(com.my.luckyapp.R.id.checkDay2, 5);
        sViewsWithIds.put(com.my.luckyapp.R.id.checkDay3, 6);
        sViewsWithIds.put(com.my.luckyapp.R.id.checkDay4, 7);
        sViewsWithIds.put(com.my.luckyapp.R.id.checkDay5, 8);
        sViewsWithIds.put(com.my.luckyapp.R.id.checkDay6, 9);
        sViewsWithIds.put(com.my.luckyapp.R.id.checkDay7, 10);
        sViewsWithIds.put(com.my.luckyapp.R.id.signBtn, 11);
    }
    // views
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public ViewNewUserCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: slot 0 for the root plus slots 1 to 11 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ViewNewUserCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order. checkDay1 comes from slot 4, newUserTitle
        // from slot 1 and signBtn from slot 11, matching the puts above.
        super(bindingComponent, root, 0
            , (com.my.luckyapp.ui.view.NewUserCheckItem) bindings[4]
            , (com.my.luckyapp.ui.view.NewUserCheckItem) bindings[5]
            , (com.my.luckyapp.ui.view.NewUserCheckItem) bindings[6]
            , (com.my.luckyapp.ui.view.NewUserCheckItem) bindings[7]
            , (com.my.luckyapp.ui.view.NewUserCheckItem) bindings[8]
            , (com.my.luckyapp.ui.view.NewUserCheckItem) bindings[9]
            , (com.my.luckyapp.ui.view.NewUserCheckItem) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[11]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // The root has no id entry. Its tag is cleared once it has been placed in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled rebind never sees an unset view.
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
        // Every variable id is accepted and reported as set, yet nothing is stored, since this
        // class declares no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every local field id returns false, which agrees with the count of 0
        // passed to the superclass.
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
