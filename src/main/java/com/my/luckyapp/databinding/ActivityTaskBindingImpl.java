/*
 * Connects the activity_task view tree to the base binding and applies the click listener
 * variable. mapBindings fills an 18-slot array. Slot 0 is the root RelativeLayout, slots 1 and 2
 * are the back and retry buttons (no id entries), and slots 3 to 17 come from the id table.
 * setOnClickListener stores the listener, sets dirty bit 0 and schedules a pass. executeBindings
 * then takes and clears the flags under the lock and, if bit 0 or bit 1 is set, gives the same
 * listener to both buttons.
 */
package com.my.luckyapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTaskBindingImpl extends ActivityTaskBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 3 because slots 1 and 2 belong to the back and retry buttons, which
        // are located without this table.
        sViewsWithIds.put(com.my.luckyapp.R.id.status_layout, 3);
        sViewsWithIds.put(com.my.luckyapp.R.id.task_toolbar, 4);
        sViewsWithIds.put(com.my.luckyapp.R.id.task_title, 5);
        sViewsWithIds.put(com.my.luckyapp.R.id.task_refresh_layout, 6);
        sViewsWithIds.put(com.my.luckyapp.R.id.task_recycler_view, 7);
        sViewsWithIds.put(com.my.luckyapp.R.id.task_load_fail, 8);
        sViewsWithIds.put(com.my.luckyapp.R.id.task_fail_bg, 9);
        sViewsWithIds.put(com.my.luckyapp.R.id.task_fail_title, 10);
        sViewsWithIds.put(com.my.luckyapp.R.id.task_fail_content, 11);
        sViewsWithIds.put(com.my.luckyapp.R.id.task_fail_progress, 12);
        sViewsWithIds.put(com.my.luckyapp.R.id.task_load_nothing, 13);
        sViewsWithIds.put(com.my.luckyapp.R.id.task_nothing_bg, 14);
        sViewsWithIds.put(com.my.luckyapp.R.id.task_nothing_title, 15);
        sViewsWithIds.put(com.my.luckyapp.R.id.task_nothing_content, 16);
        sViewsWithIds.put(com.my.luckyapp.R.id.flake_container, 17);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is slot 0, the two buttons in slots 1 and 2, and the 15 table entries in slots 3 to
        // 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Resets the tags that marked the back button, the root and the retry button for
        // mapBindings.
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first pass applies mClickHandler even if setOnClickListener was never
        // called; the buttons then receive a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-rebind bit; executeBindings' mask 0x3 tests it together
                // with the listener bit.
                mDirtyFlags = 0x2L;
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
        // 3 is the id this class also passes to notifyPropertyChanged for the listener. Any other
        // id returns false, telling the caller this layout has no such variable.
        if (3 == variableId) {
            // The cast throws ClassCastException if the value is not an OnClickListener.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener ClickHandler) {
        // Stores the listener; the buttons receive it only on the next binding pass.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // OR keeps bits already pending, such as bit 1 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable variable with id 3.
        notifyPropertyChanged(3);
        // Schedules a pass instead of applying the listener now.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock; a change made during the pass sets new bits and
            // causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both buttons receive the same listener.
        android.view.View.OnClickListener clickHandler = mClickHandler;

        // 0x3 covers bits 0 and 1. For example, after invalidateAll the flags are 0x2, and 0x2 &
        // 0x3 = 2, so the listener is set. With flags 0, the buttons keep their current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // One handler serves both back and retry, so it must distinguish them itself, for
            // example by view id.
            this.backButton.setOnClickListener(clickHandler);
            this.retryButton.setOnClickListener(clickHandler);
        }
    }
    // dirty flags: bit 0 click listener changed, bit 1 full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
