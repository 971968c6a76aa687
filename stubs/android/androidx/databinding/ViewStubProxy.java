// Stand-in for the Android data-binding runtime (not served): holds a ViewStub of a binding layout
// until it is inflated, then the inflated view.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private ViewStub viewStub;
    private View root;
    private ViewDataBinding containingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        this.viewStub = viewStub;
        viewStub.setOnInflateListener((stub, inflated) -> {
            root = inflated;
            this.viewStub = null;
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        this.containingBinding = containingBinding;
    }

    public boolean isInflated() {
        return root != null;
    }

    public View getRoot() {
        return root;
    }

    /** The binding of the inflated view, if its layout is a binding layout; null before inflation. */
    public ViewDataBinding getBinding() {
        return root == null ? null : DataBindingUtil.getBinding(root);
    }

    public ViewStub getViewStub() {
        return viewStub;
    }
}
