/*
 * Finds the wallet layout's views in one tree walk, passes them to the abstract parent, and keeps
 * a bit mask of pending work so that a click listener change reaches the back button and both
 * action buttons on the next rebind. setOnClickListener and invalidateAll set bits and request a
 * rebind. executeBindings takes and clears the mask under the object's lock and, if bit 0x1 or 0x2
 * was set, applies the current listener to the three buttons. The methods here touch the mask only
 * inside synchronized(this), so a setter on one thread and a rebind on another cannot lose a bit
 * between the read and the clear.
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

public class ActivityWalletBindingImpl extends ActivityWalletBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot mapBindings fills; slot 0 is the root and slots 1 to 3
        // are absent because those three buttons are located by their binding tags instead of by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_layout, 4);
        sViewsWithIds.put(R.id.wallet_toolbar, 5);
        sViewsWithIds.put(R.id.wallet_num_layout, 6);
        sViewsWithIds.put(R.id.wallet_num_title, 7);
        sViewsWithIds.put(R.id.wallet_num, 8);
        sViewsWithIds.put(R.id.wallet_tip, 9);
        sViewsWithIds.put(R.id.wallet_empty, 10);
        sViewsWithIds.put(R.id.wallet_list, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;
    /**
     * Walks root once into an array of 12 entries, indexes 0 to 11; the count must cover the
     * highest slot, 11 for wallet_list.
     */
    public ActivityWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed, and each cast takes the
        // slot that an id or binding tag assigned, e.g. bindings[11] is the RecyclerView for
        // wallet_list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that located these views, now that they are held in fields;
        // setRootTag then tags the root with this binding, which is how a later bind on the same
        // view returns this object.
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.firstActionButton.setTag(null);
        this.secondActionButton.setTag(null);
        setRootTag(root);
        // Schedules a full rebind at once, so the listener, even while still null, is applied to
        // the buttons on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the
                // 0x3 test in executeBindings, so the listener is applied anyway.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or from setOnClickListener, counts as
            // pending work until executeBindings zeroes the mask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // onClickListener is the only variable of this layout; any other id is ignored and false
        // is returned, and a value that is not a listener throws ClassCastException at the cast.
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
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed; notifyPropertyChanged then tells observers of
            // this binding, and the rebind request schedules executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing observed and no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means that a listener change arriving after this
            // point sets a fresh bit, which the next pass still sees.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // rebind when the listener changed or everything was invalidated
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setOnClickListener the mask is 0x1, and 0x1 & 0x3 = 1, so all three
            // buttons get the listener; a null listener removes their listener.
            this.backButton.setOnClickListener(onClickListener);
            this.firstActionButton.setOnClickListener(onClickListener);
            this.secondActionButton.setOnClickListener(onClickListener);
        }
    }
}
