/*
 * Builds the concrete binding for activity_scrather. A static table maps each view id to a slot in
 * a 22-entry array, and mapBindings walks the view tree to fill that array. The second constructor
 * then casts the slots into the base class fields, with slot 0 cast to the root ConstraintLayout.
 * After wiring, the constructor tags the root, links the guide stub back to this binding and calls
 * invalidateAll to schedule a first pass. The layout has no variables, so a pass only clears the
 * dirty flag and runs the stub's inner binding once that binding exists.
 */
package com.my.luckyapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityScratherBindingImpl extends ActivityScratherBinding  {

    /**
     * Null because no included layouts carry their own bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. Indexes must be unique and below the 22
     * passed to mapBindings; otherwise a view lands in the wrong slot or falls outside the array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.my.luckyapp.R.id.img_scratcher_bg, 1);
        sViewsWithIds.put(com.my.luckyapp.R.id.img_scratcher_fg, 2);
        sViewsWithIds.put(com.my.luckyapp.R.id.scratch_game, 3);
        sViewsWithIds.put(com.my.luckyapp.R.id.scratcher_fg, 4);
        sViewsWithIds.put(com.my.luckyapp.R.id.ac_scratcher_plate_container, 5);
        sViewsWithIds.put(com.my.luckyapp.R.id.plateContainerTitle, 6);
        sViewsWithIds.put(com.my.luckyapp.R.id.imgScratchMatchText, 7);
        sViewsWithIds.put(com.my.luckyapp.R.id.imgWinIcon, 8);
        sViewsWithIds.put(com.my.luckyapp.R.id.txtWinAmountContainer, 9);
        sViewsWithIds.put(com.my.luckyapp.R.id.vwWinTitle, 10);
        sViewsWithIds.put(com.my.luckyapp.R.id.iv_tokens, 11);
        sViewsWithIds.put(com.my.luckyapp.R.id.tv_win_amount, 12);
        sViewsWithIds.put(com.my.luckyapp.R.id.ac_scratcher_border_home_bg_top_guideline, 13);
        sViewsWithIds.put(com.my.luckyapp.R.id.ac_scratcher_border_title_top_guideline, 14);
        sViewsWithIds.put(com.my.luckyapp.R.id.ac_scratcher_border_bottom_guideline, 15);
        sViewsWithIds.put(com.my.luckyapp.R.id.ac_scratcher_border_left_guideline, 16);
        sViewsWithIds.put(com.my.luckyapp.R.id.ac_scratcher_border_top_guideline, 17);
        sViewsWithIds.put(com.my.luckyapp.R.id.banner_container, 18);
        sViewsWithIds.put(com.my.luckyapp.R.id.btn_close, 19);
        // Slot 20 is a ViewStub; the constructor wraps it in a ViewStubProxy instead of casting it
        // to a view field.
        sViewsWithIds.put(com.my.luckyapp.R.id.vs_guide, 20);
        sViewsWithIds.put(com.my.luckyapp.R.id.scratch_nuts_bolts_anim, 21);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityScratherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: slot 0 for the root plus the 21 ids in sViewsWithIds. Adding a
        // view id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityScratherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. For example, the first argument
        // is slot 15, which the table gives to ac_scratcher_border_bottom_guideline, so that view
        // becomes bottomGuideline.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.my.luckyapp.ui.game.scratch.view.ScratchGameView) bindings[3]
            , (com.my.luckyapp.ui.game.scratch.view.BonusAndNutsBoltsAnimationView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
, new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[20])
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tag that marked the root for mapBindings.
        this.rootLayout.setTag(null);
        // Lets the proxy give the stub's binding this binding as parent once the stub inflates; it
        // must run after super() has stored guideStub.
        this.guideStub.setContainingBinding(this);
        // Stores this binding on the root view so later lookups and bind calls on that view find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses; any nonzero value means a pass is due.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now; executePendingBindings forces it at
        // once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts with all bits set, so a new instance
            // reports pending until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id but stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so a change made during the pass
            // sets them again and causes another pass.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub inflates; only then does the nested binding run its
        // pending bindings.
        if(guideStub.getBinding() != null) {
            executeBindingsOn(guideStub.getBinding());
        }
    }
    // dirty flags
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
