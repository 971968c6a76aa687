/*
 * Implements the money-tip binding. A static id table places five views into slots 1 to 5 of a
 * six-slot array built by mapBindings, the root fills slot 0, and the constructor passes those
 * slots to the parent's fields. A single dirty flag under the object's lock records whether a
 * rebind is pending. Storing the click listener does not set that flag, and the binding pass only
 * clears it.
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

public class DialogMoneyTipBindingImpl extends DialogMoneyTipBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers decide which cast each view receives in the constructor; changing one
    // needs the matching change there.
    sViewsWithIds.put(R.id.money_tip_image, 1);
    sViewsWithIds.put(R.id.money_tip_title, 2);
    sViewsWithIds.put(R.id.money_tip_content, 3);
    sViewsWithIds.put(R.id.money_tip_ok, 4);
    sViewsWithIds.put(R.id.money_tip_close, 5);
  }

  public DialogMoneyTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 and the five ids above at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public DialogMoneyTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root layout, 5 the close icon, 3 the content text, 1 the image, 4 the OK
    // button and 2 the title.
    super(bindingComponent, root, 0
        , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.hjq.shape.view.ShapeTextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // rootLayout already holds slot 0, so its tag is cleared through the parent field instead of a
    // separate root field.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the one bit this class uses; it marks a full rebind.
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
    // Any variable id other than onClickListener is rejected with false.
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
    // Only stored; no flag is set and no rebind is requested.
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
      // Clears pending work without writing to any view.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
