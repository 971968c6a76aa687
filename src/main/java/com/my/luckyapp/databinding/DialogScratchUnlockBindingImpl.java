/*
 * Binds the dialog_scratch_unlock layout, whose root is a ConstraintLayout, to its four views with
 * ids. The two-argument constructor has ViewDataBinding.mapBindings fill a five-slot array, with
 * the root in slot 0 and the rest placed by sViewsWithIds. The array constructor casts those slots
 * into DialogScratchUnlockBinding's parameter order, tags the root and marks the binding dirty.
 * With no variables or observed fields, a pass only clears the dirty flag.
 */
package com.my.luckyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my.luckyapp.R;

public class DialogScratchUnlockBindingImpl extends DialogScratchUnlockBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their slots in the bindings array
    static {
        // Each slot here is read back by index in the array constructor. For example, btn_not_now
        // at slot 4 becomes the first argument, btnNotNow.
        sViewsWithIds.put(R.id.img_lock, 1);
        sViewsWithIds.put(R.id.btn_unlock, 2);
        sViewsWithIds.put(R.id.btn_unlock_tokens, 3);
        sViewsWithIds.put(R.id.btn_not_now, 4);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogScratchUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover the root at 0 plus the ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogScratchUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The read order 4, 2, 3, 1 follows btnNotNow, btnUnlock, btnUnlockTokens, imgLock. A view
        // of another type under one of these ids makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root before invalidateAll, so that bind on the same view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit marks the whole layout as needing a pass.
                mDirtyFlags = 0x1L;
        }
        // Posts the pass rather than running it inline, so repeated calls before it runs collapse
        // into one pass.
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
            // Only zeroes the flags, because the layout has nothing to bind. hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
