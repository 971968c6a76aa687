/*
 * Concrete binding for view_money that resolves the fourteen named views at construction and keeps
 * the MoneyBean and click listener only as fields. The setters store values without raising dirty
 * bits or requesting a rebind. executeBindings only clears mDirtyFlags, so no view is written from
 * either variable here. The dirty-flag lock still matters for hasPendingBindings, which reports
 * true from construction until the first executeBindings.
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

public class ViewMoneyBindingImpl extends ViewMoneyBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each named id a fixed slot from 1 to 13. Slot 0 is left for the root, which the
    // constructor below reads as moneyLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.money_bg, 1);
    sViewsWithIds.put(R.id.money_banner, 2);
    sViewsWithIds.put(R.id.money_line, 3);
    sViewsWithIds.put(R.id.money_cash_bg, 4);
    sViewsWithIds.put(R.id.money_title, 5);
    sViewsWithIds.put(R.id.money_tip, 6);
    sViewsWithIds.put(R.id.money_num_layout, 7);
    sViewsWithIds.put(R.id.money_symbol, 8);
    sViewsWithIds.put(R.id.money_num, 9);
    sViewsWithIds.put(R.id.money_time, 10);
    sViewsWithIds.put(R.id.money_withdraw, 11);
    sViewsWithIds.put(R.id.money_wallet, 12);
    sViewsWithIds.put(R.id.money_wallet_bg, 13);
  }

  public ViewMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the slot count: the root at slot 0 plus the 13 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public ViewMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (com.hjq.shape.layout.ShapeFrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.hjq.shape.view.ShapeView) bindings[3]
        , (com.lorsalin.pdd.ui.StrokeTextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (com.hjq.shape.view.ShapeTextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (com.hjq.shape.view.ShapeTextView) bindings[11]
        );
    // Clears the tag the root carried for mapping. setRootTag then stores this binding on the
    // root, which is how a later bind call finds the existing binding for that view.
    this.moneyLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x4, so hasPendingBindings stays true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true only for the clickListener and moneyBean ids. Any other id leaves both fields
    // untouched and returns false.
    if (BR.clickListener == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.moneyBean == variableId) {
      setMoneyBean((com.lorsalin.pdd.model.MoneyBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMoneyBean(@Nullable com.lorsalin.pdd.model.MoneyBean MoneyBean) {
    this.mMoneyBean = MoneyBean;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags under the lock. Nothing here reads mMoneyBean or mClickListener, so
    // the views keep what the layout inflated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 2 (0x4L): null
    flag mapping end*/
}
