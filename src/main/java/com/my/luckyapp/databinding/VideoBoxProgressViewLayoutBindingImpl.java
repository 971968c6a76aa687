/*
 * Binds the video box progress layout to its views. This layout comes back as an array of root
 * views rather than a single root. mapBindings fills three slots from view tags, because no id map
 * is given, and the constructor casts those slots into the parent's fields. No variables are
 * bound, so the other methods only track a dirty bit that invalidateAll raises and executeBindings
 * clears.
 */
package com.my.luckyapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoBoxProgressViewLayoutBindingImpl extends VideoBoxProgressViewLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Because there is no id map, each of the three slots is filled from a view tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public VideoBoxProgressViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    public VideoBoxProgressViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first root is given to the parent as the binding's root. setRootTag below tags
        // the whole array.
        super(bindingComponent, roots[0], 0
            , (com.hjq.shape.view.ShapeImageView) bindings[0]
            , (com.my.luckyapp.ui.view.CircleProgressView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            );
        // All three views carried a mapping tag, so all three tags are cleared here.
        this.imageView.setTag(null);
        this.progressView.setTag(null);
        this.textView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
