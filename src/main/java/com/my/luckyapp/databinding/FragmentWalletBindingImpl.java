/*
 * Connects the wallet layout to its binding: it locates the views and the included gift item and
 * applies the click listener to three views. It also forwards invalidation, pending checks and the
 * lifecycle owner to the child binding. The dirty bits share one synchronized long: 0x1 marks a
 * change reported by the gift binding, 0x2 a new listener and 0x4 a full invalidate.
 * executeBindings takes a copy of that long and clears it, applies the listener when 0x2 or 0x4 is
 * set, and runs the child's pending bindings last.
 */
package com.my.luckyapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my.luckyapp.R;

public class FragmentWalletBindingImpl extends FragmentWalletBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots in total: 0 to 4 are tagged views, 5 is the included binding and 6 to 17
        // are the id-mapped views. This matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits inside the view in slot 3, and its binding is stored in slot 5. The
        // constructor then casts slot 5 to ItemCheckInGiftBinding.
        sIncludes.setIncludes(3, 
            new String[] {"item_check_in_gift"},
            new int[] {5},
            new int[] {R.layout.item_check_in_gift});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_toolbar, 6);
        sViewsWithIds.put(R.id.account_title, 7);
        sViewsWithIds.put(R.id.account_image, 8);
        sViewsWithIds.put(R.id.account_name, 9);
        sViewsWithIds.put(R.id.account_tip, 10);
        sViewsWithIds.put(R.id.account_num, 11);
        sViewsWithIds.put(R.id.dailyCheckView, 12);
        sViewsWithIds.put(R.id.newUserCheck, 13);
        sViewsWithIds.put(R.id.rewardTasks, 14);
        sViewsWithIds.put(R.id.nav_view, 15);
        sViewsWithIds.put(R.id.addDays, 16);
        sViewsWithIds.put(R.id.minorDays, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView3;

    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, index 0, for the gift binding; onFieldChange relies
        // on that index.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (com.my.luckyapp.databinding.ItemCheckInGiftBinding) bindings[5]
            , (com.my.luckyapp.ui.view.DailyCheckInView) bindings[12]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (com.my.luckyapp.ui.view.NewUserCheckView) bindings[13]
            , (com.my.luckyapp.ui.view.CheckInTaskView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            );
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Registers the child so its change reports arrive in onFieldChange as local field 0.
        setContainedBinding(this.checkInGift);
        this.drawerLayout.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.headerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        checkInGift.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here even when this binding's own flags are clear.
        if (checkInGift.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 matches the property number notified in setOnClickListener. Passing a value that is
        // not a listener for it throws ClassCastException.
        if (3 == variableId) {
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
            // ORing keeps any bits already pending, such as 0x4 from the constructor's
            // invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckInGift((com.my.luckyapp.databinding.ItemCheckInGiftBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCheckInGift(com.my.luckyapp.databinding.ItemCheckInGiftBinding CheckInGift, int fieldId) {
        // Only field id 0 from the child sets bit 0x1 and is reported as handled; any other id
        // returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        this.checkInGift.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The mask 0x6 covers the listener bit and the full-invalidate bit. For example, flags of
        // 0x2 or 0x4 apply the listener, while 0x1 alone from the child skips the three views. A
        // null listener is passed on to them as null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerLayout.setOnClickListener(onClickListener);
            this.contentLayout.setOnClickListener(onClickListener);
            this.headerImage.setOnClickListener(onClickListener);
        }
        // Runs after this binding's own views, so the child's pending changes, including those set
        // by invalidateAll, are applied in the same pass.
        executeBindingsOn(checkInGift);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
