/*
 * Implements the exit-dialog binding. A static table places six view ids into slots 1 to 6 of a
 * seven-slot array from mapBindings, and slot 0 holds the root. The constructor casts each slot
 * into the parent's fields and keeps the root in its own field. A dirty flag guarded by the
 * object's lock reports pending work, while the click listener is only stored and the binding pass
 * clears the flag without updating any view.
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

public class DialogPddExitBindingImpl extends DialogPddExitBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts for this dialog.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots are title 1, money 2, content 3, OK 4, cancel 5 and close 6; the constructor casts
    // rely on these numbers.
    sViewsWithIds.put(R.id.pdd_exit_title, 1);
    sViewsWithIds.put(R.id.pdd_exit_money, 2);
    sViewsWithIds.put(R.id.pdd_exit_content, 3);
    sViewsWithIds.put(R.id.pdd_exit_ok, 4);
    sViewsWithIds.put(R.id.pdd_exit_cancel, 5);
    sViewsWithIds.put(R.id.pdd_exit_close, 6);
  }

  @NonNull
  public final ShapeRelativeLayout mboundView0;

  public DialogPddExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover the root and the six ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public DialogPddExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order follows the parent constructor: cancel, close, content, money, OK, title.
    super(bindingComponent, root, 0
        , (com.hjq.shape.view.ShapeTextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (com.hjq.shape.view.ShapeTextView) bindings[2]
        , (com.hjq.shape.view.ShapeTextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // The root is not a parent field, so it is kept here after being taken from slot 0.
    this.mboundView0 = (com.hjq.shape.layout.ShapeRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a full rebind pending from the start.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full rebind; no other bit is used here.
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
    // Unknown variable ids return false and change nothing.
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
    // Stored only; no dirty bit is set and no rebind is requested.
    this.clickListener = ClickListener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is nothing to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the pending state; no view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
