/*
 * Implements the fragment binding with a dirty-bit scheme guarded by the object's lock: bit 0x2
 * means the click listener changed and 0x4 means a full rebind. setOnClickListener sets 0x2 and
 * asks for a rebind. executeBindings takes and clears the bits, and if either one is set it
 * applies the listener to headerText. The constructor fills the parent's fields from a ten-slot
 * array built by mapBindings and starts with 0x4, so the first pass always runs the listener step.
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

public class FragmentPddBindingImpl extends FragmentPddBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 are absent from this table; they hold the root and headerText, the two views
    // whose tags are cleared in the constructor.
    sViewsWithIds.put(R.id.pdd_toolbar, 2);
    sViewsWithIds.put(R.id.pdd_title, 3);
    sViewsWithIds.put(R.id.privonor_launch, 4);
    sViewsWithIds.put(R.id.payout, 5);
    sViewsWithIds.put(R.id.privonor_coins, 6);
    sViewsWithIds.put(R.id.pdd_refresh, 7);
    sViewsWithIds.put(R.id.pdd_list, 8);
    sViewsWithIds.put(R.id.pdd_category, 9);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentPddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots, 0 to 9: root, headerText and the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public FragmentPddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 goes to headerText; the rest follow the parent constructor's order.
    super(bindingComponent, root, 0
        , (com.hjq.shape.view.ShapeTextView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // headerText is the only non-root view this class writes to, so its tag is cleared as well.
    this.headerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit, and it also passes the 0x6 check in executeBindings.
        mDirtyFlags = 0x4L;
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
    // The BR.moneyBean id is routed to setMoney; the listener id is checked second.
    if (BR.moneyBean == variableId) {
      setMoney((com.lorsalin.pdd.model.MoneyBean) variable);
    }
    else if (BR.onClickListener == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMoney(@Nullable com.lorsalin.pdd.model.MoneyBean Money) {
    // Stored only; no bit is set, so a new MoneyBean alone does not cause a rebind.
    this.money = Money;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      // Marks the listener bit so the next pass reapplies it; observers of BR.onClickListener are
      // notified afterward.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared in one locked step, so bits set during this pass are kept for
    // the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the flags are taken; a setter racing with this pass sets 0x2 again, so the newer
    // value is applied on the following pass.
    android.view.View.OnClickListener clickListener = this.clickListener;
    // listener changed (0x2) or full rebind requested (0x4)
    if ((dirtyFlags & ((0x6L))) != 0) {
        // Example: after construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so the listener is
        // set even when null; after setOnClickListener they are 0x2, again nonzero, so it is set
        // again.
        this.headerText.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
