/*
 * Binds the dialog_scratch_game_handle layout, whose root is a ConstraintLayout, to its four views
 * with ids. The two-argument constructor has ViewDataBinding.mapBindings walk the root into a
 * five-slot array, using sViewsWithIds to choose each view's slot. The array constructor casts the
 * slots in DialogScratchGameHandleBinding's parameter order, tags the root and schedules a first
 * pass. No variables or observed fields exist, so each pass only clears mDirtyFlags.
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

public class DialogScratchGameHandleBindingImpl extends DialogScratchGameHandleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their slots in the bindings array
    static {
        // Slot 0 belongs to the root. These four ids take slots 1 to 4, and the array constructor
        // reads slot 4 as the ShapeTextView confirm button.
        sViewsWithIds.put(R.id.iv_reward, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogScratchGameHandleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one more than the highest slot used, 4. Adding an id to the map means raising this
        // count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogScratchGameHandleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The read order 4, 1, 3, 2 matches btnConfirm, ivReward, tvContent, tvTitle. A view of
        // another type under one of these ids makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Puts this binding on the root view so that bind on that view returns it. invalidateAll
        // then requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag and covers the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock that invalidateAll and executeBindings also use, so it
            // sees their latest write.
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
            // Nothing is written to the views. Zeroing the flags ends the pending state that
            // invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
