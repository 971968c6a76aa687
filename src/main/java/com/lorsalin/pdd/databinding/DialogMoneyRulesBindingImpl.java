/*
 * Implements the money-rules binding. A static id table tells mapBindings where each of the three
 * views goes in a four-slot array, and the constructor hands those slots to the parent's fields. A
 * dirty-flag word, guarded by the object's lock, tracks whether a rebind is pending. Setting the
 * click listener only stores it, and the binding pass clears the flags without touching any view.
 */
package com.lorsalin.pdd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.lorsalin.pdd.R;

import binding.BR;

public class DialogMoneyRulesBindingImpl extends DialogMoneyRulesBinding {

  /**
   * No included layouts, so null is passed through to mapBindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root and needs no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.money_rules_title, 1);
    sViewsWithIds.put(R.id.money_rules_content, 2);
    sViewsWithIds.put(R.id.money_rules_close, 3);
  }

  @NonNull
  public final ShapeRelativeLayout mboundView0;

  public DialogMoneyRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 plus the three ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public DialogMoneyRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 2 and 1 go to closeButton, contentText and titleText, matching the order the parent
    // constructor expects.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (com.hjq.shape.layout.ShapeRelativeLayout) bindings[0];
    // Clears the root's tag; setRootTag then attaches this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a full rebind pending, so hasPendingBindings reports true until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit used here, and it marks a full rebind.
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
    // Only the listener variable is accepted; any other id returns false so the caller knows it
    // was ignored.
    if (BR.onClickListener == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Stores the value without setting a dirty bit or requesting a rebind.
    this.clickListener = ClickListener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flags to zero; nothing is applied to the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
