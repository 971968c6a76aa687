/*
 * Connects activity_webview's views to the base binding and keeps the back button's click listener
 * in step with the bound variable. After mapping five slots, the constructor clears the mapping
 * tags on the root and back button, then calls invalidateAll. setVariable routes variable id 3 to
 * setOnClickListener, which stores the handler in mClickHandler and raises bit 0. executeBindings
 * copies that handler onto the back button whenever either flag bit is set.
 */
package com.my.luckyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my.luckyapp.R;

/**
 * Binding for activity_webview: the root (parentLayout) and the back button (binding_1, it gets the
 * click listener) by tag, the other views by id.
 */
public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slot 0 (root) and slot 1 (back button) are found by tag; the toolbar, title and
		// container follow by id.
		sViewsWithIds.put(R.id.toolbar, 2);
		sViewsWithIds.put(R.id.title_text, 3);
		sViewsWithIds.put(R.id.web_container, 4);
	}

	public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots, numbered 0 to 4.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments go in the base constructor's order, so slot 4 comes before 3 and 2. Each cast
		// must match the view's type in the layout.
		super(bindingComponent, root, 0
				, (android.widget.LinearLayout) bindings[0]
				, (android.widget.ImageView) bindings[1]
				, (android.widget.FrameLayout) bindings[4]
				, (android.widget.TextView) bindings[3]
				, (android.widget.RelativeLayout) bindings[2]
		);
		this.parentLayout.setTag(null);
		this.backButton.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 1 forces the first pass to set the back button's listener.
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
		// 3 is the id of the onClickListener variable
		if (3 == variableId) {
			setOnClickListener((android.view.View.OnClickListener) variable);
		}
		else {
			// Any other id is left unset and reported with false.
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
		this.mClickHandler = OnClickListener;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Observers of variable 3 are notified before the rebind is scheduled.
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
		android.view.View.OnClickListener onClickListener = mClickHandler;
		// For example, after the constructor the flags are 0x2, so the first pass sets whatever
		// handler is stored on the back button.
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
