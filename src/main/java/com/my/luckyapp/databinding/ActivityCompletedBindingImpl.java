/*
 * Concrete completed-screen binding. mapBindings fills a ten-slot array from the inflated tree,
 * the parent receives the typed views, and mDirtyFlags records pending work. Only the back button
 * is wired. executeBindings sets it to the current click listener whenever bit 0x1 (listener
 * changed) or 0x2 (full invalidation) is pending.
 */
package com.my.luckyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my.luckyapp.R;

public class ActivityCompletedBindingImpl extends ActivityCompletedBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Views with ids take slots 2 to 9; slot 0 is the root, and slot 1 is the back button,
		// located by its binding tag.
		sViewsWithIds.put(R.id.status_layout, 2);
		sViewsWithIds.put(R.id.completed_toolbar, 3);
		sViewsWithIds.put(R.id.completed_title, 4);
		sViewsWithIds.put(R.id.completed_scroll_view, 5);
		sViewsWithIds.put(R.id.completed_recycler_item, 6);
		sViewsWithIds.put(R.id.completed_error, 7);
		sViewsWithIds.put(R.id.completed_bg, 8);
		sViewsWithIds.put(R.id.completed_content, 9);
	}
	// views
	@NonNull
	public final android.widget.RelativeLayout mboundView0;

	public ActivityCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	public ActivityCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[1]
				, (android.widget.ImageView) bindings[8]
				, (android.widget.TextView) bindings[9]
				, (android.widget.RelativeLayout) bindings[7]
				, (androidx.recyclerview.widget.RecyclerView) bindings[6]
				, (androidx.core.widget.NestedScrollView) bindings[5]
				, (android.widget.TextView) bindings[4]
				, (android.widget.RelativeLayout) bindings[3]
				, (android.widget.LinearLayout) bindings[2]
		);
		// Clears the lookup tag so the back button's tag is free for other use.
		this.backButton.setTag(null);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Stays true from construction until the first executeBindings, because invalidateAll
			// leaves 0x2 set.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Returns false for any id other than 3, so the caller knows the variable does not belong
		// to this layout.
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
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Reading and clearing under the same lock means a listener set during this pass
			// raises 0x1 again and triggers another pass, so it is not lost.
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener onClickListener = mOnClickListener;
		// Example: right after construction the flags are 0x2 and the listener is null, so the
		// back button gets null. A later setOnClickListener gives 0x1 and the new listener.
		if ((dirtyFlags & 0x3L) != 0) {

			this.backButton.setOnClickListener(onClickListener);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
