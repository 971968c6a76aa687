/*
 * Binds the dialog_reward_layout layout, whose root is a ConstraintLayout, to its six views with
 * ids. The two-argument constructor has ViewDataBinding.mapBindings fill a seven-slot array, with
 * the root in slot 0 and the views placed by sViewsWithIds. The array constructor passes the views
 * to DialogRewardLayoutBinding in its parameter order, keeps the root, tags it with this binding
 * and schedules a first pass. The layout has no variables or observed fields, so a pass only
 * clears the dirty flag.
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

public class DialogRewardLayoutBindingImpl extends DialogRewardLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their slots in the bindings array
    static {
        // Each slot here must equal the index cast in the array constructor. For example, iv_close
        // at slot 6 is cast to ImageView and passed as ivClose.
        sViewsWithIds.put(R.id.iv_reward, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
        sViewsWithIds.put(R.id.btn_not_now, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRewardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot, 6, so every mapped id has room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogRewardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read as 4, 5, 6, 1, 3, 2 to line up with btnConfirm, btnNotNow, ivClose,
        // ivReward, tvContent, tvTitle. A view of another type under one of these ids makes the
        // cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping is done. setRootTag then records this binding
        // on the root view for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag bit so hasPendingBindings turns true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once. Calls made before the pass only
        // reset the same flag.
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
            // With no expressions to evaluate, the pass only resets the flags to zero under the
            // same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
