/*
 * Concrete about-screen binding. It maps the inflated tree into an eight-slot array and hands the
 * typed views to the parent constructor. Pending work is tracked in mDirtyFlags, where bit 0x1
 * marks a new click listener and bit 0x2 a full invalidation. executeBindings takes and clears the
 * flags under the lock. If either bit was set, it puts the listener on the back button and the
 * link text.
 */
package com.my.luckyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my.luckyapp.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Views with ids get fixed slots 3 to 7; slot 0 is the root, and slots 1 and 2 are the two
		// clickable views, located by their binding tags.
		sViewsWithIds.put(R.id.status_layout, 3);
		sViewsWithIds.put(R.id.about_toolbar, 4);
		sViewsWithIds.put(R.id.about_icon, 5);
		sViewsWithIds.put(R.id.about_name, 6);
		sViewsWithIds.put(R.id.about_version, 7);
	}
	// views
	@NonNull
	public final android.widget.RelativeLayout mboundView0;

	public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[1]
				, (android.widget.ImageView) bindings[5]
				, (android.widget.TextView) bindings[6]
				, (android.widget.TextView) bindings[2]
				, (android.widget.RelativeLayout) bindings[4]
				, (android.widget.TextView) bindings[7]
				, (android.widget.LinearLayout) bindings[3]
		);
		// Clearing the tags left from lookup frees the views' tag slots for other use.
		this.backButton.setTag(null);
		this.linkText.setTag(null);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Starts with bit 0x2 so the first executeBindings runs even if no listener was ever set;
		// it then writes null to both views.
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
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Any other variable id is refused by returning false, and the binding is left unchanged.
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
			// Example: after construction and one pass the flags are 0. Setting a listener makes
			// them 0x1, the rebind sees 0x1 & 0x3 as nonzero, and both views get the listener.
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
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener onClickListener = mOnClickListener;
		if ((dirtyFlags & 0x3L) != 0) {

			this.backButton.setOnClickListener(onClickListener);
			this.linkText.setOnClickListener(onClickListener);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
