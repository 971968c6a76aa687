/*
 * Runs a reward screen: a two-column list of tasks grouped by category, under headers that show a
 * balance with a countdown, daily tasks and records. Categories are fetched page by page from
 * LuckyDataRepository, and each category's task pages are cached in itemsByChild and pageByChild.
 * onTime swaps the cached list of one category into the shared QuickAdapterHelper. Tapping a task
 * either opens its link or ad through handleTask, or claims it through startTask, which notifies
 * the registered PddBeanListeners; the fragment registers as one of them, so onCompleted raises
 * the balance stored in DatabaseManager. A round starts at 76–78% of CountryConfig.DEFAULT_RATE
 * with a 24-hour deadline, showMoneyDialog picks the start, retry or withdraw dialog from the
 * record's status, and listHelper.touchEnabled gates back presses and wallet entry while guides
 * and animations run.
 */
package com.lorsalin.pdd.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsalin.pdd.R;
import com.lorsalin.pdd.activity.WalletActivity;
import com.lorsalin.pdd.adapter.PddAdapter;
import com.lorsalin.pdd.databinding.FragmentPddBinding;
import com.lorsalin.pdd.dialog.ExitPddDialog;
import com.lorsalin.pdd.dialog.MoneyAddDialog;
import com.lorsalin.pdd.dialog.MoneyDiffDialog;
import com.lorsalin.pdd.dialog.MoneyTipDialog;
import com.lorsalin.pdd.model.CategoryBean;
import com.lorsalin.pdd.model.ChildDataBean;
import com.lorsalin.pdd.model.MoneyBean;
import com.lorsalin.pdd.model.ParentDataBean;
import com.lorsalin.pdd.model.PddBean;
import com.lorsalin.pdd.view.CategoryView;
import com.lorsalin.pdd.view.DailyView;
import com.lorsalin.pdd.view.EmptyView;
import com.lorsalin.pdd.view.MoneyView;
import com.lorsalin.pdd.view.RecordView;
import com.lorsalin.pdd.view.SignInView;
import com.lxj.xpopup.core.BasePopupView;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ads2.AdCloseListener;
import ads2.AdPlaybackListener;
import ads2.AdStateListener;
import ads2.CancelListener;
import ads2.CountListener;
import ads2.DurationListener;
import ads2.PddBeanListener;
import ads2.ProgressListener;

import app.ads2.AdManager;
import constant.DataTypes;
import app.core.PrivonorManager;
import app.core.AnalyticsTracker;
import app.core.AppStore;
import app.core.CountryConfig;
import app.core.DateUtils;
import app.core.DialogFactory;
import app.core.GuideFactory;
import app.core.ListenerRegistry;
import app.core.LuckyDataRepository;
import app.core.MaskUtils;
import app.core.MoneyFormat;
import app.core.NetworkChecker;
import app.core.ListSorter;
import app.core.UrlOpener;
import app.db.DatabaseManager;
import app.list.QuickAdapterHelper;

import okhttp3.Call;

import prefs.PrefsHelper;

import toast.ToastHelper;

import com.hyy.highlightpro.parameter.Guide;

public class LuckyPddFragment extends Fragment implements View.OnClickListener, MoneyView.Listener,
        ProgressListener,
        PddBeanListener, DurationListener, AdPlaybackListener, QuickAdapterHelper.LoadMoreCallback, QuickAdapterHelper.RefreshCallback, CancelListener, CountListener {

    public static final String TAG="PddFragment";
    /**
     * Set in onAttach by casting the context; every dialog, view and manager below is built from
     * it, so it must be set before onCreate runs.
     */
    public Activity activity;
    public AnalyticsTracker tracker;
    public DatabaseManager db;
    public GridLayoutManager layoutManager;

    /**
     * Null until the first parent page loads, and reset to null on failure; onStart uses null to
     * decide whether to fetch categories.
     */
    public List<ParentDataBean.Data.list> parentList;
    public List<ChildDataBean.Data.list> childList;
    public FragmentPddBinding binding;

    public QuickAdapterHelper<PddBean> listHelper;
    public PddAdapter adapter;
    /**
     * Next parent page to request, starting at 1; it grows while the server reports a next page
     * and goes back to 1 when paging ends or fails.
     */
    public long parentId = 1;
    /**
     * Child id of the category whose items the adapter shows; appendPageData only touches the
     * visible list for this id.
     */
    public long currentChildId;

    /**
     * Follows the isRetry flag of the last start dialog; when true, a STATE_NONE progress turns
     * touch back on at once, otherwise after two seconds.
     */
    public boolean failMode = true;
    /**
     * True once a round is running with time left; onGuideClick chains the daily guide only when
     * this and the firstStart preference are both true.
     */
    public boolean hasStarted = false;

    public List<CategoryBean> categories;
    public BasePopupView popup;

    // ===== 按id分类的数据多层 Map=====
    public Map<Long, List<PddBean>> itemsByChild;
    /**
     * Per child id, the page count from the last loaded page, passed to listHelper.setData when
     * switching category; a missing entry is read as 0.
     */
    public Map<Long, Integer> pageByChild;

    /**
     * The one balance record, stored under item id -1; status 0 means no round has started and 1
     * means a round is running.
     */
    public MoneyBean money;
    public MoneyView moneyView;
    public CategoryView categoryView;
    public DailyView dailyView;
    public RecordView recordView;
    public PrivonorManager privonorManager;
    /**
     * Once categories are cached and at least five items are shown, restarts the guide flow: if
     * the dailyCount preference is above zero it goes straight to the first-item task guide,
     * otherwise delayedReload runs the daily guide first.
     */
    @Override
    public void onCancel() {
        if (!itemsByChild.isEmpty() && listHelper.adapter.getData().size() >= 5){
            if(PrefsHelper.get("dailyCount", 0) > 0){
                scheduleReload(false, 100);
            }else{
                delayedReload(300);
            }
        }
    }
    /**
     * A tap on the refresh layout reloads categories. A tap on the header text passes the first
     * list item to every registered PddBeanListener's onCompleted, the same route a claimed task
     * takes, so it also raises the balance here.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.refreshLayout) {
            binding.refreshLayout.setRefreshing(true);
            loadCategories();
        }else if(v == binding.headerText){
            List<PddBeanListener> pddBeanListeners = ListenerRegistry.getInstance().getAdListeners();
            if(pddBeanListeners.size() > 0 && !adapter.getData().isEmpty()){
                for (PddBeanListener pddBeanListener : pddBeanListeners) {
                    pddBeanListener.onCompleted(adapter.getData().get(0));
                }
            }
        }
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    /**
     * Builds the exit dialog once and takes over the back button for the fragment's lifetime.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitPddDialog exitDialog = new ExitPddDialog(activity);
        popup = DialogFactory.getInstance().configureDialogWithFlags(activity, exitDialog, true);
        // 拦截返回键
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getOnBackPressedDispatcher()
                    .addCallback(this, new OnBackPressedCallback(true) {
                        // Back does nothing while touch is disabled, such as during guides or the
                        // balance animation. With no balance record it falls through to the
                        // activity; otherwise it gives the exit dialog the round's deadline and
                        // toggles it.
                        @Override
                        public void handleOnBackPressed() {
                            if (listHelper.touchEnabled) {
                                if(money == null){
                                    activity.onBackPressed();
                                }else{
                                    exitDialog.setTime(money.getTime());
                                    if (!popup.isShow()) popup.show();
                                    else popup.dismiss();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Order matters here: initList creates the listHelper that initViews adds headers to, and
     * initMoney writes into moneyView and may reach recordView through the start dialog, so the
     * headers must exist first.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdd, container, false);
        binding.setOnClickListener(this);

        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar);

        tracker = AnalyticsTracker.getInstance();
        db = DatabaseManager.getInstance(activity);
        privonorManager = PrivonorManager.getInstance(activity);
        // The fragment registers as ad, event and close listener; onDestroyView removes it from
        // the same three lists, so the two places must stay paired.
        ListenerRegistry.getInstance().addAdListener(this);
        ListenerRegistry.getInstance().addEventListener(this);
        ListenerRegistry.getInstance().addCloseListener(this);
        initList();
        initViews();
        initMoney(false);
        return binding.getRoot();
    }
    @Override
    public void onDestroyView() {
        ListenerRegistry.getInstance().getAdListeners().remove(this);
        ListenerRegistry.getInstance().getEventListeners().remove(this);
        ListenerRegistry.getInstance().getCloseListeners().remove(this);
        super.onDestroyView();
    }

    /**
     * Clears the headers added in initViews and any footer added by showEmptyState.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        listHelper.removeAllHeaders();
        listHelper.removeAllFooters();
    }

    /**
     * The init listener is set before init so an init error can reach it; the click handlers and
     * the reward count request are renewed on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        privonorManager.setOnInitListener(new PrivonorManager.InitListener() {
            @Override
            public void onInitSuccess() {

            }
            @Override
            public void onInitError(Exception e) {
                // 处理初始化错误
                ToastHelper.show("Privonor init error");
            }
        });
        privonorManager.init();
        Log.i(TAG, "onResume:  " + privonorManager.isInitialized());

        // launchIcon is wired to onCoinsClick, which opens the offerwall, and payoutIcon to
        // onLaunchClick, which requests a payout.
        binding.launchIcon.setOnClickListener(this::onCoinsClick);
        binding.payoutIcon.setOnClickListener(this::onLaunchClick);
        privonorManager.requestRewards(this::showIconCount);
    }

    /**
     * parentList is null before the first successful load and after a failed one, so each start
     * retries a failed category load.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (parentList == null) {
            loadCategories();
        }
    }

    /**
     * Launches the offerwall only when showOfferwall reports it can be shown, attaching a listener
     * that ignores the open and close events.
     */
    private void onCoinsClick(View v) {
        if(privonorManager.showOfferwall()){
            privonorManager.setOfferwallListener(new PrivonorInitCallback(this));
            privonorManager.launchOfferwall();
        }else{
            Log.i(TAG, "onResume: can not show ");
        }
    }

    /**
     * Shows the last-day reward count on coinsButton.
     */
    private void showIconCount(int rewardsAllTime, int rewardsLastDay, int rewardsLastWeek) {
        binding.coinsButton.setText("your icons:" + rewardsLastDay);
    }

    /**
     * Each tap asks for a default payout; PayoutCallback adds to the balance on success.
     */
    private void onLaunchClick(View v) {
        privonorManager.payoutDefault(new PayoutCallback(this));
    }

    /**
     * Creates the caches, a two-column grid and the helper that owns paging, refresh and touch
     * gating, with this fragment as page and touch listener.
     */
    private void initList() {
        itemsByChild = new HashMap<>();
        pageByChild = new HashMap<>();
        categories = new ArrayList<>();
        layoutManager = new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView,
                                               RecyclerView.State state,
                                               int position) {
                LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    // Every smooth scroll is timed as if it covered 5000 pixels, whatever the real
                    // distance, so short and long jumps take the same, longer time.
                    @Override
                    public int calculateTimeForScrolling(int dx) {
                        // 按固定距离计算用时，使滚动变慢
                        return super.calculateTimeForScrolling(5000);
                    }

                    // The direction comes from the grid's own layout manager, which
                    // LinearSmoothScroller needs to know which way to move.
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        return layoutManager.computeScrollVectorForPosition(targetPosition);
                    }
                };
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        };
        adapter = new PddAdapter(activity, false);
        QuickAdapterHelper.Builder<PddBean> builder = new QuickAdapterHelper.Builder<>(activity, binding.listView, adapter, binding.refreshLayout);
        builder.pageListener = this;
        builder.loadMoreEnabled = true;
        builder.autoLoadMore = true;
        builder.touchListener = this;
        builder.layoutManager = layoutManager;
        listHelper = builder.build();
        // Cells of view type 0 fill one of the two columns; every other view type spans the full
        // width.
        adapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> viewType == 0 ? 1 : 2);
        initItemClicks();
    }

    /**
     * Only clicks on the R.id.item_pdd view inside a cell reach onItemChildClick.
     */
    private void initItemClicks() {
        adapter.addChildClickViewIds(R.id.item_pdd);

        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }
    /**
     * Headers go in the order sign-in, money, daily and record, with the category bar at index 4
     * after them; the fixed scroll positions used elsewhere are counted against this order.
     */
    private void initViews() {
        SignInView signInView = new SignInView(activity);
        listHelper.addHeader(signInView);
        moneyView = new MoneyView(activity, this, this);
        listHelper.addHeader(moneyView);
        dailyView = new DailyView(activity);
        listHelper.addHeader(dailyView);
        dailyView.setDailyTipCallback(this::scrollToTop);
        dailyView.setDailySuccessCallback(this::scrollToDailySuccess);
        recordView = new RecordView(activity);
        listHelper.addHeader(recordView);
        categoryView = new CategoryView(activity);
        listHelper.addHeaderAt(categoryView, 4);
    }

    // ==================== 钱币记录====================
    private void initMoney(boolean isReset) {
        // Loads the balance record under item id -1. If none exists or isReset is true, it is
        // reset to status 0 and the start or retry dialog is shown, whose confirm button starts a
        // new round.
        money = db.getMoneyByItemId(-1L);
        if (money == null || isReset) {
            if (money == null) money = new MoneyBean();
            money.setItemId(-1L);
            money.setStatus(0);
            // 保存所在国家
            AppStore.getInstance().saveNowCountry();
            showMoneyDialog(isReset);
        }
        // For a running round, the view counts up from 10 to the saved amount over 2000 ms and the
        // countdown restarts; hasStarted is set only while time remains and the target is not yet
        // reached.
        if (money.getStatus() != 0) {
            if (money.getTime() - System.currentTimeMillis() > 0 && money.getNowNum() < CountryConfig.DEFAULT_RATE) {
                hasStarted = true;
            }
            moneyView.setData(10f, money.getNowNum(), money.getTime(), 2000L, moneyView.STATE_NONE);
            moneyView.startCountdown();
        }
    }

    /**
     * Counts one more finished task and picks the amount from that count, shrinking in steps. With
     * a rate of 100, tasks 1–10 add a randomBetween value from 0.93 to 1.27 (1.1 ± 0.17), tasks
     * 11–20 add 0.6, 21–30 add 0.2, 31–50 add 0.05 and later tasks 0.1. Returns the amount
     * actually added.
     */
    private float computeMoneyIncrement() {
        money.setEndCount(money.getEndCount() + 1);
        float incrementAmount;//每次领取金额
        if (money.getEndCount()<=10){
            incrementAmount = MaskUtils.randomBetween(0.2f*CountryConfig.DEFAULT_RATE*0.55f/10-0.17f,0.2f*CountryConfig.DEFAULT_RATE*0.55f/10+0.17f);
        }else if (money.getEndCount()<=20) {
            incrementAmount = 0.2f*CountryConfig.DEFAULT_RATE*0.3f/10;
        }else if (money.getEndCount()<=30) {
            incrementAmount = 0.2f*CountryConfig.DEFAULT_RATE*0.1f/10;
        }else if (money.getEndCount()<=50){
            incrementAmount = 0.2f*CountryConfig.DEFAULT_RATE*0.05f/20;
        }else {
            incrementAmount = 0.001f*CountryConfig.DEFAULT_RATE;
        }
        float newTotal = money.getNowNum() + incrementAmount;
        // Clamps the total at the rate: at 99.5 a 0.6 step becomes 0.5, the total becomes 100, and
        // showMoneyDialog runs below.
        if (newTotal >= CountryConfig.DEFAULT_RATE) {
            incrementAmount = CountryConfig.DEFAULT_RATE - money.getNowNum();
            newTotal = CountryConfig.DEFAULT_RATE;
        }
        // The view animates from the old total to the new one, so setData must read getNowNum
        // before the record is updated.
        moneyView.setData(money.getNowNum(), newTotal, money.getTime(), 1000L, moneyView.STATE_ACTIVE);
        money.setNowNum(newTotal);
        db.saveMoney(money);
        if (money.getNowNum() >= CountryConfig.DEFAULT_RATE) {
            showMoneyDialog(false);
        }
        LogUtils.dTag("pdd",
                "完成任务数：" + money.getEndCount() + "  添加金额：" +
                        incrementAmount + "  当前金额：" + money.getNowNum());
        tracker.logEventWithValue("taskEndNum",String.valueOf(money.getEndCount()));

        return incrementAmount;
    }

    /**
     * Needs at least one item, because it reads element 0; scheduleReload checks the list size
     * before posting it.
     */
    private void scrollToFirstItem() {
        showTaskGuideAt(binding.listView, adapter.getItemPosition(adapter.getData().get(0)));
    }

    private void showTaskGuideAt(RecyclerView listView, int i) {
        GuideFactory.showTaskGuide(activity, binding.listView);
    }

    private void scrollToDailySuccess() {
        listHelper.scrollToPositionAt(layoutManager, 6, true);
    }

    private void scrollToTop() {
        listHelper.scrollToPositionAt(layoutManager, 0, true);
    }

    /**
     * Serves as the action of the shortfall dialog in onWithdraw.
     */
    private void scrollToDailyMoney() {
        listHelper.scrollToPositionAt(layoutManager, 6, true);
    }

    /**
     * Drops all cached items and page counts and restarts paging before reloading categories; the
     * empty view's retry also comes here.
     */
    @Override
    public void onRefresh(int page) {
        itemsByChild.clear();
        pageByChild.clear();
        listHelper.resetPage();
        loadCategories();
    }
    /**
     * Loads the next page for the visible category only; other categories fill when they are
     * shown.
     */
    @Override
    public void onLoadMore(int page) {
        loadChildPage(currentChildId, page, false);
    }

    @Override
    public void onItemShow(PddBean item) {
    }

    /**
     * Takes the same claim path as a tap on a finished item.
     */
    @Override
    public void onItemClick(PddBean item) {
        startTask(item, adapter.getItemPosition(item));
    }

    /**
     * Runs when a task is claimed: touch is locked while the record row and balance animate, then
     * the list jumps to the top; onProgress turns touch back on.
     */
    @Override
    public void onCompleted(PddBean item) {
        listHelper.touchEnabled = false;
        recordView.reportPlayback(item.getTitle(), item.getContent(), MoneyFormat.round(computeMoneyIncrement()), item.getIconUrl(), moneyView.STATE_ACTIVE);
        listHelper.scrollToPositionAt(layoutManager, 0, false);
    }

    /**
     * progress is compared with the money view's states: STATE_NONE turns touch back on (two
     * seconds later unless failMode), and STATE_ACTIVE shows the added-amount dialog for speed.
     */
    @Override
    public void onProgress(int progress, float speed) {
        if (progress == moneyView.STATE_NONE) {
            if(failMode){
                listHelper.touchEnabled = true;
            }else{
                // 2秒后恢复点击
                new Handler().postDelayed(() -> enableTouch(), 2000);
            }
        } else if(progress == moneyView.STATE_ACTIVE) {
            MoneyAddDialog addDialog = new MoneyAddDialog(activity, speed);
            DialogFactory.getInstance().configureDialog(activity, addDialog).show();
        }
    }

    private void enableTouch() {
        listHelper.touchEnabled = true;
    }

    /**
     * Scrolls to the given adapter position without animation; the null checks let calls arrive
     * before the list exists.
     */
    @Override
    public void onCount(int count) {
        if (listHelper != null && listHelper.recyclerView != null) {
            listHelper.recyclerView.scrollToPosition(count);
        }
    }

    /**
     * Starts a round with status 1, the start and current amount set to the same random value,
     * both counters zeroed, and a deadline 24 hours ahead (60*60*24*1000 ms). The view counts up
     * from 10 over 2000 ms while the record view shows the starting amount after 2100 ms.
     */
    private void initMoneyTask(float min, float max) {
        // 在区间内生成随机金额
        float initialMoney = MaskUtils.randomBetween(min, max);
        money.setStatus(1);
        money.setStartNum(initialMoney);
        money.setNowNum(initialMoney);
        money.setStartCount(0);
        money.setEndCount(0);
        money.setTime(System.currentTimeMillis() + 60 * 60 * 24 * 1000);

        moneyView.setData(10f, money.getNowNum(), money.getTime(), 2000L, moneyView.STATE_NONE);
        moneyView.startCountdown();
        db.saveMoney(money);
        recordView.reload(true, CountryConfig.DEFAULT_SYMBOL + MoneyFormat.round(initialMoney), 2100L);
    }

    // ==================== View点击事件====================
    @Override
    public void onWallet() {
        // 仅在可点击时进入钱包
        if(listHelper.touchEnabled){
            WalletActivity.start(activity);
        }
    }

    @Override
    public void onWithdraw() {
        // 判断金额是否达标，未达标弹出差额弹窗
        if (money.getNowNum() < CountryConfig.DEFAULT_RATE) {
            MoneyDiffDialog diffDialog = new MoneyDiffDialog(
                    activity,
                    MoneyFormat.round(money.getNowNum()),
                    this::scrollToDailyMoney
            );
            DialogFactory.getInstance().configureDialogWithFlags(activity, diffDialog, false).show();
        } else if (money.getNowNum() >= CountryConfig.DEFAULT_RATE) {
            // At or above the rate, the balance moves into the account total, listeners receive it
            // and the wallet opens. logWalletInfo runs before initMoneyTask, so the logged
            // deadline and amount belong to the round just ended, and then a new round starts at
            // 76–78% of the rate.
            float balance = money.getNowNum();
            AppStore.getInstance().addAccountNum(balance);
            ListenerRegistry.getInstance().dispatchProgress(balance);
            WalletActivity.start(activity);
            logWalletInfo();
            initMoneyTask(0.76f * CountryConfig.DEFAULT_RATE, 0.78f * CountryConfig.DEFAULT_RATE);
            tracker.incrementMoneyCount();
        }
    }

    /**
     * Trace: with status 1, an expired deadline and a total below the rate, showMoneyDialog
     * reaches initMoney(true), which sets status 0 and calls showMoneyDialog(true) again, so the
     * retry dialog appears. With status 0 the retry dialog appears at once.
     */
    @Override
    public void onFinish2() {
        showMoneyDialog(true);
        listHelper.scrollToPositionAt(layoutManager, 0, true);
    }
    /**
     * Switches the shown list to one category: its cached items and page count go to the helper.
     * With nothing cached, the empty view shows and page 0 is requested; currentChildId is set
     * first, so appendPageData puts those items into the list when they arrive.
     */
    @Override
    public void onTime(int itemId, long childId) {
        currentChildId = childId;
        List<PddBean> cached = itemsByChild.get(childId);
        Integer page = pageByChild.get(childId);
        if (page == null) page = 0;

        if (cached == null || cached.isEmpty()) {
            showEmptyState(true);
            loadChildPage(childId, 0, false);
        } else {
            showEmptyState(false);
        }
        listHelper.setData(cached, page, true);
    }

    public void onClose() {
    }

    // ================== 清空效果 ==================
    private void showEmptyState(boolean empty) {
        if (!empty) {
            listHelper.removeAllFooters();
        } else if (!adapter.hasFooterLayout()) {
            EmptyView emptyView = new EmptyView(activity, () -> onRefresh(1));
            listHelper.addFooter(emptyView);
        }
    }

    @Override
    public void reportPlayback(String id, String title, float rate, String iconUrl, int state) {
        recordView.reportPlayback(id, title, rate, iconUrl, state);
        // 增加金额
        float newTotal = money.getNowNum() + rate;
        moneyView.setData(money.getNowNum(), newTotal, money.getTime(), 1000L, state);
        money.setNowNum(newTotal);
        db.saveMoney(money);
        // 完成任务检查
        if (money.getNowNum() >= CountryConfig.DEFAULT_RATE) {
            showMoneyDialog(false);
        }
    }

    /**
     * The guide overlay is shown only for a first start, not after a retry; both paths start a
     * round with the dialog's 76–78% range.
     */
    private void onStartConfirmed(boolean isRetry, float min, float max) {
        if (!isRetry) {
            showGuideOverlay();
        }
        hasStarted = true;
        initMoneyTask(min, max);
        tracker.incrementMoneyCount();
    }

    /**
     * A finished item that can still be claimed goes to startTask, and any other item goes to
     * handleTask. Without a network only a toast shows.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_pdd) {
            //判断联网
            if(NetworkChecker.isConnected(activity)){
                PddBean data = (PddBean) this.adapter.getData().get(position);
                //判断现在是不是可以领金币的时间
                if(data.isFinish() && data.getCanCompleted()){
                    startTask(data,position);
                }else{
                    handleTask(data, position);
                }
            }else{
                ToastHelper.show(getString(R.string.pdd_network_error));
            }
        }
    }
    /**
     * Locks touch, scrolls to the headers and shows the daily guide after delay ms; the guide's
     * next step continues into scheduleReload.
     */
    private void delayedReload(long delay) {
        listHelper.touchEnabled = false;
        listHelper.scrollToHeader(layoutManager, false);
        new Handler().postDelayed(() -> {
            showGuide();
        }, delay);
    }

    private void  showGuide() {
        GuideFactory.showDailyGuide(activity, dailyView.getList(), (view, hig) -> onGuideNext(view, hig));
    }
    private void onGuideNext(View view, com.hyy.highlightpro.HighlightPro next) {
        scheduleReload(false, 20);
    }

    /**
     * Does nothing with fewer than five items. Otherwise it scrolls to position 1, shows the task
     * guide after delayMs, and clears the firstStart preference so onGuideClick does not chain the
     * guides again.
     */
    private void scheduleReload(boolean scrollToItem, long delayMs) {
        if (listHelper.adapter.getData().size() >= 5) {
            listHelper.scrollToPositionAt(layoutManager, 1, scrollToItem);
            new Handler().postDelayed(this::scrollToFirstItem, delayMs);
            PrefsHelper.put("firstStart", false);
        }
    }

    /**
     * Highlights the money view; its click handler dismisses the overlay and decides the next
     * step.
     */
    private void showGuideOverlay() {
        if (moneyView == null) return;
        com.hyy.highlightpro.HighlightPro highlight = GuideFactory.keepGuide(activity);
        Guide moneyGuide = GuideFactory.buildMoneyGuide(activity, moneyView, v -> onGuideClick(highlight, v));
        highlight.setHighlightParameter(() -> moneyGuide).show();
    }
    /**
     * On a first start with a running round, the daily guide follows after 200 ms; otherwise touch
     * is turned on here.
     */
    private void onGuideClick(com.hyy.highlightpro.HighlightPro highlight, View view) {
        highlight.dismiss();
        boolean isFirstStart = PrefsHelper.get("firstStart", true);
        if (isFirstStart && hasStarted) {
            delayedReload(200);
        }else{
            listHelper.touchEnabled = true;
        }
    }
    /**
     * The item takes one of two paths, by whether it has a stored row. With a row, the click count
     * rises; if isFinish holds, every PddBeanListener gets onCompleted, which raises the balance
     * here, and the row is marked as no longer claimable. Without a row, the item gets its first
     * deadline: 3 minutes and finish count 1 for the first three starts of the round, 15 minutes
     * and count 3 after that; listeners get onItemShow and the item is saved.
     */
    private void startTask(PddBean item, int position) {
        money.setStartCount(money.getStartCount() + 1);
        List<PddBeanListener> pddBeanListeners = ListenerRegistry.getInstance().getAdListeners();
        PddBean stored = db.getPddById(item.getId());
        if (stored != null) {
            stored.setClickCount(stored.getClickCount() + 1);
            if (stored.isFinish()) {
                if(pddBeanListeners.size() > 0){
                    for (PddBeanListener pddBeanListener : pddBeanListeners) {
                        pddBeanListener.onCompleted(stored);
                    }
                }
                stored.setCanCompleted(false); // 失效
            }
            db.savePddBean(stored);
        } else {
            //第一次领取多少次失效，前3次3分钟失效，大于3次15分钟便是失效
            if(money.getStartCount()<= 3){
                item.setFinishTime(System.currentTimeMillis()+180000);//3分钟失效
                item.setFinishCount(1);
            }else{
                item.setFinishTime(System.currentTimeMillis()+900000);//15分钟失效
                item.setFinishCount(3);
            }
            if(pddBeanListeners.size() > 0){
                for (PddBeanListener pddBeanListener : pddBeanListeners) {
                    pddBeanListener.onItemShow(item);
                }
            }
            db.savePddBean(item);
        }
        //位置偏移+1
        adapter.notifyItemChanged(position+1);
        tracker.logEventWithValue("taskStartNum",String.valueOf(money.getStartCount()));
    }

    /**
     * Picks a target app package from the URL host and swaps AppStore.OLD_URL_PART for
     * NEW_URL_PART, then blocks items still in cooldown. The DataType decides the rest: 100 opens
     * the URL in the package, 103 and 203 show interstitials, and 105 and 204 show rewarded ads,
     * each using showFallbackAd when the show call returns false. Other known types open the URL
     * and start the task only if it opened; an unknown type does nothing.
     */
    private void handleTask(PddBean item, int position) {
        int dataType = item.getDataType();
        long id = item.getId();
        String url = item.getUrl();
        String secondUrl = item.getSecondUrl();
        String whatsNumber = item.getWhatsNumber();
        String packageName = "";
        if (url != null) {
            if (url.contains("api.whatsapp.com")) {
                packageName = "com.whatsapp";
            }
            if (url.contains("zalo.me")) {
                packageName = "com.zing.zalo";
            }
            if (url.contains(AppStore.OLD_URL_PART)) {
                url = url.replace(AppStore.OLD_URL_PART, AppStore.NEW_URL_PART);
            }
        }
        // 冷却期内不可重复领取
        if (item.isFinish() && !item.getCanCompleted() && System.currentTimeMillis() - item.getFinishTime() < 43200000L) {
            // Reached when the item was claimed and less than 12 hours (43200000 ms) have passed
            // since its finishTime.
            ToastHelper.show(activity.getString(R.string.task_time_limit));
            LogUtils.dTag("PddFragment",
                    "冷冻期：" + DateUtils.formatTime(System.currentTimeMillis() - item.getFinishTime()));
            return;
        }
        DataTypes.DataType type = DataTypes.DataType.getEnum(dataType);
        if (type != null) {
            switch (type) {
                case dataType100:
                    UrlOpener.openUrlInPackage(activity, url, packageName);
                    break;
                case dataType103:
                    if (!AdManager.getInstance(activity).showPangleInterstitial(url, createInterstitialListener(whatsNumber, item, position, secondUrl))) {
                        showFallbackAd(whatsNumber, item, position, secondUrl);
                    }
                    break;
                case dataType105:
                    if (!AdManager.getInstance(activity).showPangleRewarded(url, createRewardListener(whatsNumber, item, position, secondUrl))) {
                        showFallbackAd(whatsNumber, item, position, secondUrl);
                    }
                    break;
                case dataType203:
                    if (!AdManager.getInstance(activity).showMaxInterstitial(id, url, createInterstitialListener(whatsNumber, item, position, secondUrl), false)) {
                        showFallbackAd(whatsNumber, item, position, secondUrl);
                    }
                    break;
                case dataType204:
                    if (!AdManager.getInstance(activity).showRewardedAdWithFallback(id, url, createRewardListener(whatsNumber, item, position, secondUrl), true, false)) {
                        showFallbackAd(whatsNumber, item, position, secondUrl);
                    }
                    break;
                default:
                    if (!StringUtils.isEmpty(url) && UrlOpener.openUrl(url)) {
                        startTask(item, position);
                    }
                    break;
            }
        }
    }

    /**
     * For rewarded ads, the second URL opens when the ad loads, and the task starts only on
     * onFailed; the other callbacks are ignored.
     */
    private AdStateListener createRewardListener(String whatsNumber, PddBean item, int position, String secondUrl) {
        return new AdStateListener() {
            @Override
            public void setMuted(boolean mute) {}

            @Override
            public void onLoaded() {
                if (secondUrl != null && !secondUrl.isEmpty()) {
                    openSecondUrl(whatsNumber, secondUrl);
                    tracker.logEventWithValue("secondRun", Locale.getDefault().getCountry());
                }
            }

            @Override
            public void onFailed() {
                startTask(item, position);
            }

            @Override
            public void onFinished() {}

            @Override
            public void onAdClicked() {}

            @Override
            public void onAdShow() {}
        };
    }

    /**
     * For interstitials, loading the ad both opens the second URL and starts the task, so the
     * item's deadline is set as soon as the ad loads.
     */
    private AdStateListener createInterstitialListener(String whatsNumber, PddBean item, int position, String secondUrl) {
        return new AdStateListener() {
            @Override
            public void setMuted(boolean mute) {}

            @Override
            public void onLoaded() {
                if (secondUrl != null && !secondUrl.isEmpty()) {
                    openSecondUrl(whatsNumber, secondUrl);
                    tracker.logEventWithValue("secondRun", Locale.getDefault().getCountry());
                }
                startTask(item, position);
            }

            @Override
            public void onFailed() {}

            @Override
            public void onFinished() {}

            @Override
            public void onAdClicked() {}

            @Override
            public void onAdShow() {}
        };
    }

    private void openSecondUrl(String whatsNumber, String url) {
        UrlOpener.openUrl(url);
    }

    // 广告未展示时的兜底处理
    private void showFallbackAd(String whatsNumber, PddBean item, int position, String secondUrl) {
        if (!AdManager.getInstance(activity).showRewardedAdWithFallback(item.getId(), "YOUR_AD_UNIT_ID",
                createRewardListener(whatsNumber, item, position, "https://promo.example/admin/domains/random?classid=90"), true, true)) {
            if (secondUrl != null && !secondUrl.isEmpty()) {
                openSecondUrl(whatsNumber, secondUrl);
                tracker.logEventWithValue("secondRun", Locale.getDefault().getCountry());
                new Handler().postDelayed(() -> startTask(item, position), 1400L);
            }
            tracker.logEventWithValue("noAdsShow", Locale.getDefault().getCountry());
        }
    }

    /**
     * Fetches parent page parentId. Entries with an unknown DataType become categories, and
     * dataType301 entries go to the impression listeners. While a next page exists it is requested
     * at once. The category setup and page-1 child loads run after every page's response, so with
     * several parent pages they repeat with the list gathered so far.
     */
    private void loadCategories() {
        LuckyDataRepository.getInstance().loadParentList(String.valueOf(parentId), new LuckyDataRepository.LoadCallback() {
            @Override
            public void onSuccess() {
                // Only a page-1 response clears the list, so later pages add to it.
                if (parentId == 1) categories.clear();
                parentList = LuckyDataRepository.getInstance().getParentList();
                // A null list ends the refresh and shows the empty view without touching the
                // cached items.
                if (parentList == null) {
                    binding.refreshLayout.setRefreshing(false);
                    showEmptyState(true);
                    return;
                }
                for (ParentDataBean.Data.list parent : parentList) {
                    DataTypes.DataType dataType = DataTypes.DataType.getEnum(parent.getDataType());
                    if (dataType == null) {
                        // ===== 使用子id分类初始化 =====
                        CategoryBean cb = new CategoryBean();
                        cb.setName(parent.getTextTitle());
                        cb.setChildId(parent.getChildId());
                        cb.setDataType(parent.getDataType());
                        cb.setChecked(false);
                        categories.add(cb);
                    } else {
                        switch (dataType) {
                            case dataType301:
                                dispatchDataType(parent.getUrl(), DataTypes.DataType.dataType301);
                                break;
                        }
                    }
                }
                if (LuckyDataRepository.getInstance().hasParentNextPage()) {
                    parentId++;
                    loadCategories();
                } else {
                    parentId = 1; // a refresh or retry starts again from the first page
                }

                if (categories.size() > 0) {
                    categories = ListSorter.sortCategories(categories);
                    setupCategories();
                    //设置默认固定的分类菜单下的数据
                    currentChildId = categories.get(0).getChildId();
                    for (int i = 0; i < categories.size(); i++) {
                        // Only the first sorted category passes scrollToTop, so only it is shown
                        // through onTime when its page arrives.
                        loadChildPage(categories.get(i).getChildId(), 1, i == 0);
                    }
                }

            }

            @Override
            public void onFailure(Call call, Exception e, int statusCode) {
                binding.refreshLayout.setRefreshing(false);
                showEmptyState(true);
                // Reset so the next onStart retries, from the first page.
                parentList = null;
                parentId = 1;
            }
        });
    }

    /**
     * Hands the list to the category bar, with this fragment as its callback, and gives each
     * category an empty cache entry, replacing anything cached for that id.
     */
    private void setupCategories() {
        categoryView.setCategoryList(categories);
        categoryView.setCategoryCallback(this);
        //循环所有的分类id
        for (CategoryBean category : categories) {
            itemsByChild.put(category.getChildId(), new ArrayList<>());
        }
    }

    /**
     * Fetches one page of one category. Each server item is merged with its stored row, so click
     * count and finish state survive reloads, and items with an unknown DataType are dropped.
     * Example: page 3 when getPageNum returns 2 ends load-more and discards the items, while page
     * 1 goes through appendPageData.
     */
    private void loadChildPage(long childId, int page, boolean scrollToTop) {
        LuckyDataRepository.getInstance().loadChildList(String.valueOf(page), String.valueOf(childId), new LuckyDataRepository.LoadCallback() {
            @Override
            public void onSuccess() {
                binding.refreshLayout.setRefreshing(false);
                childList = LuckyDataRepository.getInstance().getChildList();
                // This checks the cache of the visible category, not of childId; once
                // setupCategories has seeded it, an empty page falls through to the pddList check
                // below.
                if(childList.isEmpty() && itemsByChild.get(currentChildId) == null){
                    showEmptyState(true);
                    return;
                }

                List<PddBean> pddList = new ArrayList<>();
                for (ChildDataBean.Data.list child : childList) {
                    int dataType = child.getDataType();
                    PddBean my = db.getPddById(child.getId());
                    // A new item starts with no DAO id, zero clicks, and can be claimed.
                    if (my == null) {
                        my = new PddBean();
                        my.setDaoId(null);
                        my.setClickCount(0);
                        my.setCanCompleted(true);
                    } else {
                        //判断有没有失效
                        if(!my.getCanCompleted() && System.currentTimeMillis() - my.getFinishTime()>=43200000){//12小时后失效
                            // With the row deleted, the next startTask finds no row and treats the
                            // item as new, giving it a fresh deadline.
                            db.deletePddById(my.getId());
                        }
                    }
                    my.setId(child.getId());
                    my.setParentId(child.getParentId());
                    my.setChannel(child.getChannel());
                    my.setUrl(child.getGoogle_url());
                    my.setSecondUrl(child.getSecondUrl());
                    my.setIconUrl(child.getIcon_url());
                    my.setTitle(child.getTexttitle());
                    my.setContent(child.getTextcontent());
                    my.setImageUrl(child.getPhoto_url());
                    my.setCountry(child.getCountry());
                    my.setLanguage(child.getCountry());
                    my.setNumPrice(child.getNumprice());
                    my.setDataType(dataType);

                    // Types 205 and 104 start loading their native ad now, and the cell refreshes
                    // when the ad finishes.
                    DataTypes.DataType dataTypes = DataTypes.DataType.getEnum(dataType);
                    if (dataTypes != null) {
                        bindAdForType(dataTypes, my);
                    }
                    DataTypes.DataType type = DataTypes.DataType.getEnum(dataType);
                    if (type == null) {
                        continue;
                    }
                    pddList.add(my);
                }

                // The empty view shows only when the response belongs to the visible category.
                if(pddList.isEmpty()){
                    if (childId == currentChildId) showEmptyState(true);
                    return;
                }
                boolean hasNext = LuckyDataRepository.getInstance().hasChildNextPage();
                boolean isFirst = LuckyDataRepository.getInstance().isChildFirstPage();
                int pageCount = LuckyDataRepository.getInstance().getPageNum();
                if (page > pageCount) {
                    // 没有更多数据了
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    appendPageData(childId, pddList, pageCount, isFirst, hasNext);
                }
                if (scrollToTop) {
                    onTime(0, childId);
                }
            }

            @Override
            public void onFailure(Call call, Exception e, int statusCode) {
                // A failure also marks load-more as ended in the helper.
                binding.refreshLayout.setRefreshing(false);
                showEmptyState(true);
                listHelper.applyLoadMoreState(QuickAdapterHelper.STATE_END, true);
            }
        });
    }

    /**
     * Loads a native ad for types 205 and 104. When it finishes, the item's cell is refreshed if
     * the item is still in the adapter, with the same +1 offset as startTask. Other types load
     * nothing.
     */
    private void bindAdForType(DataTypes.DataType dataType, PddBean pddBean) {
        switch (dataType) {
            case dataType205:
                AdManager.getInstance(activity).loadNativeAd(pddBean.getUrl(), new AdStateListener() {
                    @Override
                    public void onFinished() {
                        if (adapter.getItemPosition(pddBean) >= 0) {
                            adapter.notifyItemChanged(adapter.getItemPosition(pddBean) + 1);
                        }
                    }

                    @Override
                    public void setMuted(boolean mute) {}

                    @Override
                    public void onLoaded() {}

                    @Override
                    public void onFailed() {}

                    @Override
                    public void onAdClicked() {}

                    @Override
                    public void onAdShow() {}
                }, R.layout.view_native_max_list);
                break;
            case dataType104:
                AdManager.getInstance(activity).loadPangleNative(pddBean.getUrl(), new AdStateListener() {
                    @Override
                    public void onFinished() {
                        if (adapter.getItemPosition(pddBean) >= 0) {
                            adapter.notifyItemChanged(adapter.getItemPosition(pddBean) + 1);
                        }
                    }

                    @Override
                    public void setMuted(boolean mute) {}

                    @Override
                    public void onLoaded() {}

                    @Override
                    public void onFailed() {}

                    @Override
                    public void onAdClicked() {}

                    @Override
                    public void onAdShow() {}
                });
                break;
        }
    }

    /**
     * Passes content and type to every registered impression listener's onRequest.
     */
    private void dispatchDataType(String content, DataTypes.DataType dataType) {
        List<AdCloseListener> listeners = ListenerRegistry.getInstance().getImpressionListeners();
        if (listeners.size() > 0) {
            for (AdCloseListener l : listeners) {
                l.onRequest(content, dataType);
            }
        }
    }

    /**
     * The first page replaces the cache, and the shown list of the visible category; later pages
     * append to both. pageByChild stores the server's page count, not the requested page. Other
     * categories stay cached until onTime.
     */
    private void appendPageData(long childId,
                                List<PddBean> newData,
                                int pageCount,
                                boolean isFirst,
                                boolean hasNext) {
        List<PddBean> cached = itemsByChild.get(childId);
        // A category that setupCategories did not seed, such as after onRefresh clears the map,
        // gets a new list here.
        if (cached == null) {
            cached = new ArrayList<>();
        }
        if (isFirst) {
            cached.clear();
        }

        cached.addAll(newData);
        itemsByChild.put(childId, cached);
        pageByChild.put(childId, pageCount);
        if (childId == currentChildId) {
            if (isFirst) listHelper.resetPage();
            listHelper.appendData(newData, hasNext);
        }
    }

    /**
     * Logs the time left in the round, the current amount with its symbol, and the time since
     * first open.
     */
    private void logWalletInfo() {
        tracker.logNestedEvent("walletInfo","leftTime",DateUtils.formatTimestamp(money.getTime()- System.currentTimeMillis()));
        tracker.logNestedEvent("walletInfo","payNum",CountryConfig.DEFAULT_SYMBOL + money.getNowNum());
        tracker.logNestedEvent("walletInfo","stayTime",DateUtils.formatDuration(System.currentTimeMillis()  - AppStore.getInstance().getFirstOpen()));
    }
    /**
     * Chooses by status. Status 0 shows the start dialog, or with isRetry the failure dialog
     * naming the shortfall; confirming either one calls onStartConfirmed with 76–78% of the rate.
     * Status 1 shows the withdraw dialog when the target is reached before the deadline, or
     * restarts through initMoney(true) when the deadline passed short of it; all other cases show
     * nothing.
     */
    private void showMoneyDialog(boolean isRetry) {
        BasePopupView dialog ;
        switch(money.getStatus()) {
            case 0:
                float min = 0.76f*CountryConfig.DEFAULT_RATE;
                float max = 0.78f*CountryConfig.DEFAULT_RATE;
                String title, message, btnText;
                int dialogType;
                // failMode follows this dialog, so onProgress knows whether to delay turning touch
                // back on.
                failMode = isRetry;
                if (isRetry) {
                    // Example with a rate of 100: if MoneyFormat.round gives 99.46, remain is
                    // 0.54, and the message shows the symbol followed by 0.54.
                    float remain = CountryConfig.DEFAULT_RATE - MoneyFormat.round(money.getNowNum());
                    String amount = MoneyFormat.format(remain, 2, RoundingMode.HALF_UP);
                    String displayAmount = CountryConfig.DEFAULT_SYMBOL + amount;
                    // The title starts with a zeroed clock, since the round's time has run out.
                    title = "00:00:00.0\n" + activity.getString(R.string.money_fail_title);
                    message = String.format(activity.getString(R.string.money_fail_content), displayAmount);
                    btnText = activity.getString(R.string.money_fail_ok);
                    dialogType = 1;
                } else {
                    title = activity.getString(R.string.money_start_title);
                    btnText = activity.getString(R.string.money_start_ok);
                    message = "";
                    dialogType = 0;

                }
                dialog = DialogFactory.getInstance().configureDialogWithFlowAndColor(activity,
                        new MoneyTipDialog(activity, title, message, btnText, () -> onStartConfirmed(isRetry, min, max), dialogType), false, Color.BLACK );
                dialog.show();
                break;
            case 1:
                if (money.getTime() - System.currentTimeMillis() > 0 && money.getNowNum() >= CountryConfig.DEFAULT_RATE) {
                    String successMessage = String.format(activity.getString(R.string.money_success_content), CountryConfig.DEFAULT_SYMBOL + money.getNowNum());
                    BasePopupView build = DialogFactory.getInstance().configureDialogWithFlags(activity, new MoneyTipDialog(activity, activity.getString(R.string.money_success_title), successMessage, activity.getString(R.string.money_withdraw), this::onWithdraw, 2), false);
                    build.show();
                    // The countdown is stopped while the withdraw dialog is shown.
                    moneyView.cancelTimer();
                    listHelper.scrollToPositionAt(layoutManager, 0, true);
                } else if (money.getTime() - System.currentTimeMillis() < 0 && money.getNowNum() < CountryConfig.DEFAULT_RATE) {
                    hasStarted = true;
                    // initMoney(true) sets status 0 and calls back into this method, which then
                    // shows the retry dialog.
                    initMoney(true);
                }
            // Case 1 has no break and falls through to default, which only breaks.
            default:
                break;
        }

    }

}
