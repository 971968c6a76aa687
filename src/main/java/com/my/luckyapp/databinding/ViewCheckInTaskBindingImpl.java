/*
 * Concrete binding for the check-in task layout, a LinearLayout root that includes
 * item_reward_task three times. Construction maps four slots, wraps each include in its own
 * ItemRewardTaskBinding, registers the three as contained bindings and then invalidates
 * everything. Invalidation, the pending check, the lifecycle owner and execution are all passed
 * down to the three child bindings so the parent stays in step with them. Each child takes one
 * local field id. When a child reports a whole-object change, the matching dirty bit is set on the
 * parent.
 */
package com.my.luckyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.my.luckyapp.R;

public class ViewCheckInTaskBindingImpl extends ViewCheckInTaskBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0 and the three includes at 1, 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Registers the includes under the root view at index 0. The three arrays line up by
        // position, so the second item_reward_task goes to slot 2 with R.layout.item_reward_task.
        sIncludes.setIncludes(0, 
            new String[] {"item_reward_task", "item_reward_task", "item_reward_task"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_reward_task,
                R.layout.item_reward_task,
                R.layout.item_reward_task});
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;
    public ViewCheckInTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewCheckInTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local fields, one per included binding. Their ids 0, 1 and 2 are the values
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (ItemRewardTaskBinding) bindings[1]
            , (ItemRewardTaskBinding) bindings[2]
            , (ItemRewardTaskBinding) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes each child a contained binding of this one, so a rebind requested by a child is
        // routed through this binding.
        setContainedBinding(this.rewardTask1);
        setContainedBinding(this.rewardTask2);
        setContainedBinding(this.rewardTask3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) marks the full rebind. Bits 0 to 2 are kept for the three rows.
                mDirtyFlags = 0x8L;
        }
        // Each included row is invalidated as well, otherwise its own views would not be rebound
        // along with the parent.
        rewardTask1.invalidateAll();
        rewardTask2.invalidateAll();
        rewardTask3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if any child still is. Children are checked in order 1, 2,
        // 3, stopping at the first that is pending.
        if (rewardTask1.hasPendingBindings()) {
            return true;
        }
        if (rewardTask2.hasPendingBindings()) {
            return true;
        }
        if (rewardTask3.hasPendingBindings()) {
            return true;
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
        // localFieldId is the slot given to each child: 0 is rewardTask1, 1 is rewardTask2 and 2
        // is rewardTask3. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRewardTask1((ItemRewardTaskBinding) object, fieldId);
            case 1 :
                return onChangeRewardTask2((ItemRewardTaskBinding) object, fieldId);
            case 2 :
                return onChangeRewardTask3((ItemRewardTaskBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRewardTask1(ItemRewardTaskBinding RewardTask1, int fieldId) {
        // Only a change to the whole child (BR._all) sets bit 0 and returns true. A
        // single-property change returns false and leaves the flags untouched.
        if (fieldId == binding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRewardTask2(ItemRewardTaskBinding RewardTask2, int fieldId) {
        // Same rule for the second row, using bit 1 (0x2).
        if (fieldId == binding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRewardTask3(ItemRewardTaskBinding RewardTask3, int fieldId) {
        // Same rule for the third row, using bit 2 (0x4).
        if (fieldId == binding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each child so observable data inside the rows follows the same
        // lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        rewardTask1.setLifecycleOwner(lifecycleOwner);
        rewardTask2.setLifecycleOwner(lifecycleOwner);
        rewardTask3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings, in row order.
        executeBindingsOn(rewardTask1);
        executeBindingsOn(rewardTask2);
        executeBindingsOn(rewardTask3);
    }

    /* flag mapping
        flag 0 (0x1L): rewardTask1
        flag 1 (0x2L): rewardTask2
        flag 2 (0x4L): rewardTask3
        flag 3 (0x8L): null
    flag mapping end*/
}
