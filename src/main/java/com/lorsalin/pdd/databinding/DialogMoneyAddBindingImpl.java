/*
 * Walks the dialog_money_add tree into two slots, the root and one text view, passes that view to
 * the parent, and tracks pending rebinds with a bit mask. The click listener is stored in the
 * field but is never applied to a view here, so a rebind pass only resets the mask.
 */
package com.lorsalin.pdd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.pdd.R;

import binding.BR;

public class DialogMoneyAddBindingImpl extends DialogMoneyAddBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // money_add_num goes to slot 1 because slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.money_add_num, 1);
    }
    // views
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;
    public DialogMoneyAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DialogMoneyAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            );
        // The root is a shape-styled linear layout; its binding tag is cleared, and setRootTag
        // then tags it with this binding so later bind calls return this object.
        this.rootLayout = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 makes hasPendingBindings true until the next executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id but onClickListener; a value of the wrong type throws
        // ClassCastException.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Only stores the listener; it marks nothing dirty and requests no rebind.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is the only answer.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no views to update, resetting the mask is all a rebind does.
            this.dirtyFlags = 0;
        }
    }
}
