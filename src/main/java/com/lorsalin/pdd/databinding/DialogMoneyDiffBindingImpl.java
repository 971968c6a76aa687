/*
 * Fills seven slots in one tree walk, the root and six views, and passes the six views to the
 * parent's final fields, while a bit mask tracks whether a rebind is owed. The click listener is
 * stored in the field without being set on any view. A rebind pass therefore does nothing but
 * reset the mask.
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

public class DialogMoneyDiffBindingImpl extends DialogMoneyDiffBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the ids, e.g. money_diff_progress goes to bindings[3] and money_diff_go to
        // bindings[6]; slot 0 stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.money_diff_title, 1);
        sViewsWithIds.put(R.id.money_diff_content, 2);
        sViewsWithIds.put(R.id.money_diff_progress, 3);
        sViewsWithIds.put(R.id.money_diff_start, 4);
        sViewsWithIds.put(R.id.money_diff_end, 5);
        sViewsWithIds.put(R.id.money_diff_go, 6);
    }
    // views
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;
    public DialogMoneyDiffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers indexes 0 to 6, and the highest mapped slot is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogMoneyDiffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's constructor order, not slot order: contentText comes from
        // bindings[2] and titleText from bindings[1].
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then tags the root with this binding so bind
        // on the same view returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind; hasPendingBindings stays true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only onClickListener is recognised; other ids give false, and a value that is not a
        // listener throws ClassCastException.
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
        // Writes the field only, with no dirty bit and no rebind, so the views see no change.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable here, so zeroing the mask is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
