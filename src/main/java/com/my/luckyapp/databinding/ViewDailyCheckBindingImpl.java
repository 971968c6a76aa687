/*
 * Concrete binding for the daily check-in layout: a ShapeConstraintLayout root plus eighteen views
 * with IDs, found in one tree walk and handed to the parent constructor. The layout has no
 * variables or observable fields. Its only state is one dirty bit, which the constructor sets and
 * executeBindings clears without touching any view.
 */
package com.my.luckyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.my.luckyapp.R;
import com.my.luckyapp.ui.view.CheckInItem;

public class ViewDailyCheckBindingImpl extends ViewDailyCheckBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID gets a fixed slot from 1 to 18, and slot 0 holds the root, for 19 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkInTitle, 1);
        sViewsWithIds.put(R.id.checkInDesc, 2);
        sViewsWithIds.put(R.id.day7Layout, 3);
        sViewsWithIds.put(R.id.checkItem1, 4);
        sViewsWithIds.put(R.id.checkItem2, 5);
        sViewsWithIds.put(R.id.checkItem3, 6);
        sViewsWithIds.put(R.id.checkItem4, 7);
        sViewsWithIds.put(R.id.checkItem5, 8);
        sViewsWithIds.put(R.id.checkItem6, 9);
        sViewsWithIds.put(R.id.checkItem7, 10);
        sViewsWithIds.put(R.id.day5Layout, 11);
        sViewsWithIds.put(R.id.checkInItem1, 12);
        sViewsWithIds.put(R.id.checkInItem2, 13);
        sViewsWithIds.put(R.id.checkInItem3, 14);
        sViewsWithIds.put(R.id.checkInItem4, 15);
        // The progress bar's ID is checkInPro, and its slot 16 fills the checkInProgress field.
        sViewsWithIds.put(R.id.checkInPro, 16);
        sViewsWithIds.put(R.id.remainTimes, 17);
        sViewsWithIds.put(R.id.day5CheckBtn, 18);
    }
    @NonNull
    public final ShapeConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;
    public ViewDailyCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers slots 0 to 18, so the last ID, day5CheckBtn at slot 18, has a place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ViewDailyCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's argument order, so the indices jump. desc is 2, the four
        // checkInItems are 12 to 15, progress is 16 and title is 1. The seven checkItems are 4 to
        // 10, the button is 18, day5Layout is 11, day7Layout is 3 and remainTimes is 17.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (CheckInItem) bindings[12]
            , (CheckInItem) bindings[13]
            , (CheckInItem) bindings[14]
            , (CheckInItem) bindings[15]
            , (ProgressBar) bindings[16]
            , (TextView) bindings[1]
            , (CheckInItem) bindings[4]
            , (CheckInItem) bindings[5]
            , (CheckInItem) bindings[6]
            , (CheckInItem) bindings[7]
            , (CheckInItem) bindings[8]
            , (CheckInItem) bindings[9]
            , (CheckInItem) bindings[10]
            , (ShapeTextView) bindings[18]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[17]
            );
        this.mboundView0 = (ShapeConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists here, and it marks a full rebind.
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
        // Accepts any variable id, though none is declared and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing just marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
