/*
 * Holds one SwipeRefreshLayout and forwards its refresh gesture to a replaceable listener. The
 * constructor hooks the layout at once, and each gesture reads the current listener, so
 * setRefreshListener works before or after construction.
 */
package app.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshHelper {
    public final SwipeRefreshLayout refreshLayout;
    public SwipeRefreshLayout.OnRefreshListener refreshListener;

    public static RefreshHelper create(SwipeRefreshLayout refreshLayout) {
        return new RefreshHelper(refreshLayout);
    }

    public RefreshHelper(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        attachRefreshListener();
    }

    /**
     * Does nothing until a listener is set.
     */
    private void dispatchRefresh() {
        final SwipeRefreshLayout.OnRefreshListener listener = this.refreshListener;
        if (listener != null) {
            listener.onRefresh();
        }
    }

    /**
     * Returns early for a null layout; otherwise replaces any refresh listener already on the
     * layout.
     */
    public final void attachRefreshListener() {
        final SwipeRefreshLayout layout = this.refreshLayout;
        if (layout == null) {
            return;
        }
        layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                final RefreshHelper helper = RefreshHelper.this;
                helper.dispatchRefresh();
            }
        });
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return this.refreshLayout;
    }

    public SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
        return this.refreshListener;
    }

    /**
     * Takes effect on the next gesture; null stops forwarding.
     */
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        this.refreshListener = listener;
    }
}
