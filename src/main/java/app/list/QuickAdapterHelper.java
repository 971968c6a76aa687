/*
 * Wires a BaseQuickAdapter into a RecyclerView with optional swipe-to-refresh and paged load-more,
 * then tracks which page the next data call fills. A Builder collects the views and options, and
 * the constructor copies them and runs setup, which installs the layout manager, span lookup,
 * refresh listener, load-more listener and touch blocker. Refresh gestures report page 1 to the
 * RefreshCallback, and load-more requests report the current page to the LoadMoreCallback. The
 * caller answers with appendData, addDataAt or setData, which update the list, advance page, set
 * the load-more state and schedule the spinner to stop. The scroll methods share the touchEnabled
 * and pendingScroll flags with a touch listener and a scroll listener.
 */
package app.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import loadmore.CustomLoadMoreView;
import app.annotation.NonNullAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class QuickAdapterHelper<T> {
    /**
     * Load-more states understood by applyLoadMoreState; STATE_NONE and any other unlisted value
     * leave the load-more module untouched.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_FAILED = 2;
    public static final int STATE_END = 3;
    public static final int STATE_COMPLETE = 4;
    /**
     * Same rule as HeaderSpanLookup: view type 0 spans one column, every other type spans two.
     */
    public static int headerSpanSize(GridLayoutManager layoutManager, int viewType, int position) {
        return viewType == 0 ? 1 : 2;
    }

    /**
     * Static form of setRefreshing(false) for callers holding only a helper reference.
     */
    public static void stopRefresh(QuickAdapterHelper<?> owner) {
        owner.setRefreshing(false);
    }

    /**
     * Returns true while touchEnabled is false, the same result as checkTouch and TouchBlocker;
     * the view and event are ignored.
     */
    public static boolean isTouchEnabled(QuickAdapterHelper<?> owner, View view, MotionEvent event) {
        return !owner.touchEnabled;
    }

    /**
     * Accessors used by the anonymous scroll listener in scrollToPositionAt; setPendingScroll
     * returns the value it stored.
     */
    public static boolean getPendingScroll(QuickAdapterHelper<?> owner) {
        return owner.pendingScroll;
    }

    public static boolean setPendingScroll(QuickAdapterHelper<?> owner, boolean flag) {
        owner.pendingScroll = flag;
        return flag;
    }

    public final Context context;
    public final BaseQuickAdapter<T, BaseViewHolder> adapter;
    public final RecyclerView recyclerView;
    /**
     * Set only by setup when the builder supplies a SwipeRefreshLayout; while it is null,
     * setRefreshing does nothing.
     */
    public RefreshHelper refreshHelper;
    /**
     * Taken from Builder.touchListener and called with page 1 on each swipe refresh; may be null.
     */
    public final RefreshCallback refreshCallback;
    public final LoadMoreCallback loadMoreCallback;
    /**
     * Page number the next addDataAt call will fill; starts at 1, advances by one per non-empty
     * load and is changed otherwise only by resetPage or setData.
     */
    public int page;
    /**
     * Fixed at 1; while page equals it, incoming data replaces the list instead of being added to
     * it.
     */
    public final int initialPage = 1;
    public final boolean loadMoreEnabled;
    /**
     * Last hasMore value passed to addDataAt; setData does not update it.
     */
    public boolean hasMoreData;
    /**
     * Bound to the main looper, so the delayed refresh stop runs on the UI thread whichever thread
     * schedules it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Single reused RefreshStopTask, created by the first scheduleStopRefreshDelayed call.
     */
    public Runnable pendingLoad;
    public boolean flag;
    /**
     * Starts false and is set true at the end of each scroll method; TouchBlocker consumes touches
     * whenever it is false.
     */
    public boolean touchEnabled;
    /**
     * Set when scrollToPositionAt targets an item below the visible range, and cleared by the
     * scroll listener once it has aligned that item.
     */
    public boolean pendingScroll;
    /**
     * At most one listener from scrollToPositionAt is registered at a time; the previous one is
     * removed before a new one is added.
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Swipe-refresh handler installed by setup; it always requests page 1 but leaves page
     * unchanged, so addDataAt replaces the list only once resetPage or setData has brought page
     * back to 1.
     */
    private void onRefreshRequested() {
        RefreshCallback callback = this.refreshCallback;
        if (callback != null) {
            callback.onRefresh(1);
        }
    }

    private void resetRefresh() {
        this.setRefreshing(false);
    }

    /**
     * Load-more handler installed by setup; it passes the page the next addDataAt will fill, for
     * example 2 after the first page has been loaded.
     */
    private void onLoadMoreRequested() {
        LoadMoreCallback callback = this.loadMoreCallback;
        if (callback != null) {
            callback.onLoadMore(this.page);
        }
    }

    private boolean checkTouch(View view, MotionEvent event) {
        return !this.touchEnabled;
    }

    /**
     * Vertical scroll by a pixel offset, animated or immediate; used by the delayed step of
     * scrollToHeader.
     */
    private void scrollToOffset(boolean smooth, int offset) {
        if (smooth) {
            this.recyclerView.smoothScrollBy(0, offset);
        } else {
            this.recyclerView.scrollBy(0, offset);
        }
    }

    public void removeAllHeaders() {
        this.adapter.removeAllHeaderView();
    }

    public void removeHeader(View header) {
        this.adapter.removeHeaderView(header);
    }

    /**
     * After adding, jumps to position 0 so the new header is on screen.
     */
    public void addHeader(View header) {
        this.adapter.addHeaderView(header);
        this.recyclerView.scrollToPosition(0);
    }

    public void addHeaderAt(View header, int index) {
        this.adapter.addHeaderView(header, index);
        this.recyclerView.scrollToPosition(0);
    }

    public void addFooter(View footer) {
        this.adapter.addFooterView(footer);
    }

    public void removeAllFooters() {
        this.adapter.removeAllFooterView();
    }

    /**
     * Index -1 is outside the accepted range, so after the first page addDataAt appends at the
     * end.
     */
    public void appendData(List<T> data, boolean hasMore) {
        this.addDataAt(data, -1, hasMore);
    }

    /**
     * Example starting at page 1: a 20-item list replaces the adapter data and page becomes 2; a
     * later call with index 5 inserts at position 5 and page becomes 3, while index -1 or an index
     * past the data size appends. hasMore false sets STATE_END and true sets STATE_COMPLETE, but
     * only when the adapter implements LoadMoreModule.
     */
    public void addDataAt(List<T> data, int index, boolean hasMore) {
        if (data != null && data.size() > 0) {
            // On the first page the new items replace whatever the list held, such as data from
            // before a refresh.
            if (this.page == this.initialPage) {
                this.adapter.setList(data);
            } else if (index >= 0 && index <= this.getData().size()) {
                this.adapter.addData(index, data);
            } else {
                this.adapter.addData(data);
            }
            // Only non-empty results advance the page, so an empty result leaves page where it
            // was.
            ++this.page;
            this.hasMoreData = hasMore;
            if (this.adapter instanceof LoadMoreModule) {
                if (!this.hasMoreData) {
                    setLoadMoreState(STATE_END);
                } else {
                    setLoadMoreState(STATE_COMPLETE);
                }
            }
            this.scheduleStopRefresh();
            return;
        }
        // A null or empty result on the first page is passed to setList, replacing the old list;
        // on later pages the existing data is left as it is.
        if (this.page == this.initialPage) {
            this.adapter.setList(data);
        }
        // An empty result always ends load-more, whatever hasMore says.
        if (this.adapter instanceof LoadMoreModule) {
            setLoadMoreState(STATE_END);
        }
        // Both paths stop the refresh spinner after the shared 100 ms delay.
        this.scheduleStopRefresh();
    }

    /**
     * Resets to 1, equal to initialPage, so the next addDataAt replaces the list.
     */
    public void resetPage() {
        this.page = 1;
    }

    /**
     * Replaces the list for an explicit page and leaves page one past it: setData(list, 3, true)
     * sets page to 4 and load-more to STATE_COMPLETE. Unlike addDataAt, it replaces the list even
     * when it is empty and does not store hasMore.
     */
    public void setData(List<T> data, int page, boolean hasMore) {
        this.page = page;
        this.adapter.setList(data);
        ++this.page;
        if (this.adapter instanceof LoadMoreModule) {
            if (!hasMore) {
                setLoadMoreState(STATE_END);
            } else {
                setLoadMoreState(STATE_COMPLETE);
            }
        }
        this.scheduleStopRefresh();
    }

    /**
     * Shorthand that passes false to loadMoreEnd when state is STATE_END.
     */
    public void setLoadMoreState(int state) {
        this.applyLoadMoreState(state, false);
    }

    /**
     * Maps a STATE_ constant to the matching BaseLoadMoreModule call; endSilently matters only for
     * STATE_END, where it is handed to loadMoreEnd.
     */
    public void applyLoadMoreState(int state, boolean endSilently) {
        BaseLoadMoreModule loadMoreModule = this.adapter.getLoadMoreModule();
        switch (state) {
            case STATE_NONE:
            default:
                break;
            case STATE_COMPLETE:
                loadMoreModule.loadMoreComplete();
                break;
            case STATE_END:
                loadMoreModule.loadMoreEnd(endSilently);
                break;
            case STATE_FAILED:
                loadMoreModule.loadMoreFail();
                break;
            case STATE_LOADING:
                loadMoreModule.loadMoreToLoading();
                break;
        }
    }

    /**
     * Does nothing when no SwipeRefreshLayout was given to the builder.
     */
    public void setRefreshing(boolean refreshing) {
        RefreshHelper helper = this.refreshHelper;
        if (helper != null) {
            SwipeRefreshLayout layout = helper.getRefreshLayout();
            layout.setRefreshing(refreshing);
        }
    }

    /**
     * Jumps to position 0 without animation and reads the top of the header layout's child at
     * index 2; 100 ms later it scrolls by that offset, smoothly when smooth is true. The offset is
     * read before the delay, so it reflects the layout right after the jump.
     */
    public void scrollToHeader(GridLayoutManager layoutManager, boolean smooth) {
        if (this.adapter.getHeaderLayout() != null) {
            // Nothing happens without at least one header.
            if (this.adapter.getHeaderLayoutCount() <= 0) {
                return;
            }
            this.touchEnabled = false;
            this.scrollToPositionAt(layoutManager, 0, false);
            int top = this.adapter.getHeaderLayout().getChildAt(2).getTop();
            QuickAdapterHelper<T> helper = this;
            Handler handler = new Handler();
            handler.postDelayed(() -> helper.scrollToOffset(smooth, top), 100L);
            // touchEnabled is restored here, before the delayed scroll runs.
            this.touchEnabled = true;
        }
    }

    /**
     * Example with items 5 to 12 visible: target 3 lies above, so the list scrolls to it directly;
     * target 8 is on screen, so child 8 - 5 = 3 is scrolled up by its top to reach the top edge;
     * target 20 lies below, so the list scrolls until it appears and pendingScroll lets the scroll
     * listener finish the alignment.
     */
    public void scrollToPositionAt(final GridLayoutManager layoutManager, final int position, final boolean smooth) {
        this.touchEnabled = false;
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // Targets at or above the first visible item are scrolled to directly, with no later
        // correction.
        if (position <= firstVisible) {
            if (smooth) {
                this.recyclerView.smoothScrollToPosition(position);
            } else {
                this.recyclerView.scrollToPosition(position);
            }
        } else if (position <= lastVisible) {
            // The child index is counted from the first visible item; scrolling by the child's top
            // moves it to the top edge.
            int visibleIndex = position - firstVisible;
            View itemView = this.recyclerView.getChildAt(visibleIndex);
            int top = itemView.getTop();
            if (smooth) {
                this.recyclerView.smoothScrollBy(0, top);
            } else {
                this.recyclerView.scrollBy(0, top);
            }
        } else {
            if (smooth) {
                this.recyclerView.smoothScrollToPosition(position);
            } else {
                this.recyclerView.scrollToPosition(position);
            }
            // The item is not laid out yet, so its offset can only be read in a later onScrolled.
            this.pendingScroll = true;
        }
        // Once the target item is laid out, move it to the top of the list.
        if (this.scrollListener != null) {
            this.recyclerView.removeOnScrollListener(this.scrollListener);
        }
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNullAnnotation RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each call replaces the previous listener. It corrects the position only when
                // the flag is set, and only if the target is among the laid-out children.
                if (QuickAdapterHelper.getPendingScroll(QuickAdapterHelper.this)) {
                    QuickAdapterHelper.setPendingScroll(QuickAdapterHelper.this, false);
                    // The first visible position is read again here because the scroll has moved
                    // it.
                    int visibleIndex = position - layoutManager.findFirstVisibleItemPosition();
                    if (visibleIndex >= 0 && visibleIndex < recyclerView.getChildCount()) {
                        if (smooth) {
                            recyclerView.smoothScrollBy(0, recyclerView.getChildAt(visibleIndex).getTop());
                        } else {
                            recyclerView.scrollBy(0, recyclerView.getChildAt(visibleIndex).getTop());
                        }
                    }
                }
            }
        };
        this.recyclerView.addOnScrollListener(this.scrollListener);
        this.touchEnabled = true;
    }

    /**
     * Default 100 ms delay used after every data update.
     */
    public void scheduleStopRefresh() {
        this.scheduleStopRefreshDelayed(100L);
    }

    /**
     * Repeated calls restart the timer instead of queuing more tasks: calls at 0 ms and 50 ms with
     * a 100 ms delay leave one stop at 150 ms.
     */
    public void scheduleStopRefreshDelayed(long delayMillis) {
        Runnable pending = this.pendingLoad;
        if (pending != null) {
            this.mainHandler.removeCallbacks(pending);
        } else {
            Runnable runnable = new RefreshStopTask(this);
            this.pendingLoad = runnable;
        }
        this.mainHandler.postDelayed(this.pendingLoad, delayMillis);
    }

    /**
     * Live data list of the adapter; addDataAt checks insert indexes against its size.
     */
    public List<T> getData() {
        return this.adapter.getData();
    }

    public int getPage() {
        return this.page;
    }

    public int getFirstPage() {
        return this.initialPage;
    }

    public boolean isFirstPage() {
        return this.page == this.initialPage;
    }

    /**
     * Called once from the constructor. The adapter is attached only after the layout manager and
     * span lookup are set, and the touch listener is installed last.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public final void setup(Builder<T> builder) {
        RecyclerView.ItemAnimator itemAnimator = builder.itemAnimator;
        if (itemAnimator != null) {
            this.recyclerView.setItemAnimator(itemAnimator);
        }
        BaseAnimation animation = builder.adapterAnimation;
        this.adapter.setAdapterAnimation(animation);
        // Without an explicit layout manager, builder.page is used as the LinearLayoutManager
        // orientation; its default 1 is LinearLayoutManager.VERTICAL.
        RecyclerView.LayoutManager layoutManager = builder.layoutManager;
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(this.context, builder.page, false);
            this.recyclerView.setLayoutManager(layoutManager);
        } else {
            this.recyclerView.setLayoutManager(layoutManager);
        }

        // Every helper-built list gets the HeaderSpanLookup rule, replacing any span lookup set on
        // the adapter earlier.
        this.adapter.setGridSpanSizeLookup(new HeaderSpanLookup());
        this.recyclerView.setAdapter(this.adapter);
        RecyclerView.ItemDecoration decoration = builder.itemDecoration;
        if (decoration != null) {
            this.recyclerView.addItemDecoration(decoration);
        }

        SwipeRefreshLayout refreshLayout = builder.refreshLayout;
        if (refreshLayout != null) {
            // The RefreshHelper constructor already hooks the layout; the listener set here is
            // read on each refresh.
            this.refreshHelper = RefreshHelper.create(refreshLayout);
            this.refreshHelper.setRefreshListener(() -> QuickAdapterHelper.this.onRefreshRequested());
        }

        if (this.loadMoreEnabled) {
            BaseLoadMoreModule loadMoreModule = this.adapter.getLoadMoreModule();
            loadMoreModule.setEnableLoadMore(true);
            loadMoreModule.setLoadMoreView(new CustomLoadMoreView());
            loadMoreModule.setAutoLoadMore(builder.autoLoadMore);
            // Load-more is not triggered while the items do not fill the screen.
            loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
            loadMoreModule.setOnLoadMoreListener(() -> QuickAdapterHelper.this.onLoadMoreRequested());
        }

        // TouchBlocker reads touchEnabled on every event, so the scroll methods can hold off user
        // touches while they move the list.
        this.recyclerView.setOnTouchListener(new TouchBlocker(this));
    }

    /**
     * Collects views and options; its fields are read once, by the QuickAdapterHelper constructor
     * and setup.
     */
    public static class Builder<T> {
        public final Context context;
        public final BaseQuickAdapter<T, BaseViewHolder> adapter;
        public final RecyclerView recyclerView;
        public SwipeRefreshLayout refreshLayout;
        /**
         * Handed to the helper as its RefreshCallback, called with page 1 on each swipe refresh.
         */
        public RefreshCallback touchListener;
        /**
         * Handed to the helper as its LoadMoreCallback.
         */
        public LoadMoreCallback pageListener;
        /**
         * Used only as the orientation of the default LinearLayoutManager; the helper's own page
         * always starts at 1.
         */
        public int page = 1;
        public boolean loadMoreEnabled = false;
        public boolean autoLoadMore = false;
        public RecyclerView.ItemAnimator itemAnimator;
        public BaseAnimation adapterAnimation;
        public RecyclerView.LayoutManager layoutManager;
        public RecyclerView.ItemDecoration itemDecoration;

        public Builder(@NonNull Context context, @NonNull RecyclerView recyclerView, @NonNull BaseQuickAdapter<T, BaseViewHolder> adapter) {
            this(context, recyclerView, adapter, null);
        }

        public Builder(@NonNull Context context, @NonNull RecyclerView recyclerView, @NonNull BaseQuickAdapter<T, BaseViewHolder> adapter, SwipeRefreshLayout refreshLayout) {
            this.context = context;
            this.recyclerView = recyclerView;
            this.adapter = adapter;
            this.refreshLayout = refreshLayout;
        }

        public Builder<T> setTouchListener(RefreshCallback callback) {
            this.touchListener = callback;
            return this;
        }

        public Builder<T> setRefreshLayout(SwipeRefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
            return this;
        }

        /**
         * Sets the value used as the default layout manager's orientation, not the starting page.
         */
        public Builder<T> setPage(int pages) {
            this.page = pages;
            return this;
        }

        public Builder<T> setPageListener(LoadMoreCallback listener) {
            this.pageListener = listener;
            return this;
        }

        public Builder<T> setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder<T> setItemDecoration(RecyclerView.ItemDecoration decoration) {
            this.itemDecoration = decoration;
            return this;
        }

        public Builder<T> setItemAnimator(RecyclerView.ItemAnimator animator) {
            this.itemAnimator = animator;
            return this;
        }

        public Builder<T> setLoadMoreEnabled(boolean enableLoadMore) {
            this.loadMoreEnabled = enableLoadMore;
            return this;
        }

        public Builder<T> setAutoLoadMore(boolean enable) {
            this.autoLoadMore = enable;
            return this;
        }

        public Builder<T> setAdapterAnimation(BaseAnimation animation) {
            this.adapterAnimation = animation;
            return this;
        }

        /**
         * Supplies a DefaultItemAnimator when none was set, so setup always installs an animator;
         * building runs setup at once.
         */
        public QuickAdapterHelper<T> build() {
            if (this.itemAnimator == null) {
                this.itemAnimator = new DefaultItemAnimator();
            }
            return new QuickAdapterHelper<>(this);
        }
    }

    /**
     * Receives the page the next addDataAt call will fill.
     */
    public interface LoadMoreCallback {
        void onLoadMore(int page);
    }

    public interface RefreshCallback {
        void onRefresh(int page);
    }

    /**
     * Builder.page is not copied, so page always starts at 1. setup runs last, after every field
     * is assigned, because the listeners it installs read them.
     */
    public QuickAdapterHelper(Builder<T> builder) {
        this.context = builder.context;
        this.adapter = builder.adapter;
        this.recyclerView = builder.recyclerView;
        this.refreshCallback = builder.touchListener;
        this.loadMoreCallback = builder.pageListener;
        this.page = 1;
        this.loadMoreEnabled = builder.loadMoreEnabled;
        this.setup(builder);
    }

    /**
     * Source retention: the compiler drops this annotation, so it cannot be seen at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceRetained {
    }
}
