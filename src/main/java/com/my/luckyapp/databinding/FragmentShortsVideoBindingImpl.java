/*
 * Locates the shorts video layout's six named views, hands them to the parent binding and tracks
 * whether a rebind is pending. The view constructor asks the library to fill a seven-slot array
 * from sViewsWithIds. The array constructor casts each slot to its widget type, keeps the root
 * ConstraintLayout from slot 0 and ends by calling invalidateAll. Rebind state lives in one
 * synchronized long that invalidateAll sets, hasPendingBindings tests and executeBindings clears.
 */
package com.my.luckyapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my.luckyapp.R;

public class FragmentShortsVideoBindingImpl extends FragmentShortsVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids take slots 1 to 6; slot 0 is kept for the root, which gives the seven entries
        // requested below.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.iv_shorts_box, 2);
        sViewsWithIds.put(R.id.iv_close_box, 3);
        sViewsWithIds.put(R.id.box_progress_view, 4);
        sViewsWithIds.put(R.id.tv_down_text, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShortsVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentShortsVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so the slots are read out of sequence:
        // box progress from 4, close image from 3, shorts image from 2, progress bar from 6,
        // downText from 5 and pager from 1.
        super(bindingComponent, root, 0
            , (com.my.luckyapp.ui.video.view.BoxProgressView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1, which is still nonzero, so a
                // rebind is pending.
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
            // Every id is reported as set, while nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are updated here; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
