/*
 * Wires activity_guide201 to the base binding and puts one shared click listener on the close icon
 * and the Go button. Two dirty bits drive the work: invalidateAll sets bit 1 (0x2),
 * setOnClickListener sets bit 0 (0x1), and executeBindings takes and clears both under the lock,
 * applying the listener if either was set. For example, right after construction the flags are
 * 0x2, so the first pass assigns whatever listener is stored. A later setOnClickListener raises
 * 0x1, and the next pass assigns the new listener.
 */
package com.my.luckyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my.luckyapp.R;

/** activity_guide201: slot 0 the root, 1 the close icon and 2 the Go button (by tag), 3 to 5 by id. */
public class ActivityGuide201BindingImpl extends ActivityGuide201Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only views without a binding tag are listed; slots 1 and 2 are found by their tags.
        sViewsWithIds.put(R.id.status_layout, 3);
        sViewsWithIds.put(R.id.guide_price, 4);
        sViewsWithIds.put(R.id.guide_content, 5);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityGuide201BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, two tagged views and three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityGuide201BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the mapping tags on the views that were found by tag.
        this.closeButton.setTag(null);
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of OR-ing them, so bit 1 forces a full pass whatever else
            // is pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id is refused by returning false.
        if (binding.BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers the listener changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(binding.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // 0x3 covers both bits, so either a full invalidate or a new listener reapplies it; both
        // views always get the same listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeButton.setOnClickListener(onClickListener);
            this.actionButton.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
