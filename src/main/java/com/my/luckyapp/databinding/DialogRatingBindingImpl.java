/*
 * Maps dialog_rating and keeps the skip and rate buttons wired to one click listener. The
 * constructor maps seven slots, clears the root's tag, registers itself on the root and calls
 * invalidateAll, which sets the flags to 0x2. setVariable sends id 3 to setOnClickListener, which
 * ORs in 0x1. executeBindings copies and zeroes the flags under the lock and, if either bit was
 * set, gives the stored listener to both buttons.
 */
package com.my.luckyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.my.luckyapp.R;

/** Slot 0 is the root; the six views are found by id; the listener goes to the two buttons. */
public class DialogRatingBindingImpl extends DialogRatingBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ratingImage, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.contentText, 3);
    sViewsWithIds.put(R.id.adImage, 4);
    sViewsWithIds.put(R.id.firstText, 5);
    sViewsWithIds.put(R.id.secondText, 6);
  }
  /**
   * -1L has every bit set, so the binding reads as pending from construction until the first pass.
   */
  public long mDirtyFlags = -1L;

  public DialogRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // null means no included layouts; the seven slots are the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  public DialogRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
        (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3],
        (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 3 matches the id passed to notifyPropertyChanged below; any other id returns false.
    if (3 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, calling setOnClickListener before any pass has run leaves 0x2 | 0x1 = 0x3, and
    // one pass then sets the listener on both buttons once.
    if ((dirtyFlags & 0x3L) != 0) {
      this.firstText.setOnClickListener(mOnClickListener);
      this.secondText.setOnClickListener(mOnClickListener);
    }
  }
}
