/*
 * A fragment listing task records (PddBean) from DatabaseManager in a swipe-refresh RecyclerView
 * built with QuickAdapterHelper. It registers itself in ListenerRegistry in onCreateView so other
 * components can push new items through onItemShow and completion notices through onCompleted, and
 * removes itself in onDestroyView. Tapping an item's button either claims a finished task or runs
 * the task's action. Claiming saves the task, notifies every registered listener and records it in
 * the completed history. The action is an interstitial or rewarded ad chosen by data type, with a
 * rewarded fallback and then a direct URL open, or a plain URL open; click counts are raised in
 * the database from the ad callbacks or after a URL opens. onAttach must run before onCreateView,
 * because activity serves as the context throughout.
 */
package com.my.luckyapp.ui.task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsalin.pdd.model.PddBean;
import com.lorsalin.pdd.ui.GridItemDecoration;
import com.my.luckyapp.R;
import com.my.luckyapp.activity.CompletedActivity;
import com.my.luckyapp.adapter.TaskAdapter;
import com.my.luckyapp.databinding.FragmentProgressBinding;

import app.task.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import constant.DataTypes;

import ads2.AdStateListener;
import ads2.PddBeanListener;

import app.db.DatabaseManager;

import app.list.QuickAdapterHelper;

import app.core.AnalyticsTracker;
import app.core.AppStore;
import app.core.ListenerRegistry;
import app.core.NetworkChecker;
import app.core.UrlOpener;

import app.common.AppConfig;
import app.common.UiUtils;

import app.ads2.AdManager;

import toast.ToastHelper;

public class ProgressFragment extends Fragment implements
        PddBeanListener, QuickAdapterHelper.RefreshCallback {

    private TaskAdapter adapter;
    /**
     * Set in onAttach; used as the context for the database, layout inflation, the ad manager and
     * URL opening.
     */
    private Activity activity;
    /**
     * Created in setupList and refilled by loadTasks; its emptiness decides whether the
     * empty-state layout is shown after a load.
     */
    private List<PddBean> taskList;
    private AnalyticsTracker eventTracker;
    private DatabaseManager taskRepository;
    private FragmentProgressBinding binding;
    private QuickAdapterHelper<PddBean> pageLoader;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_progress, container, false);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.secondRelativeLayout);

        // Initialize dependencies
        taskRepository = DatabaseManager.getInstance(activity);
        eventTracker = AnalyticsTracker.getInstance();

        // Setup RecyclerView
        setupList();

        // Load task data
        loadTasks();

        // Register for task listener callbacks
        ListenerRegistry.getInstance().addAdListener(this);

        return binding.getRoot();
    }

    /**
     * Handle successful task loading — display data or empty state.
     */
    private void onTasksLoaded(Void result) {
        // The result is unused. The footer appears only for a non-empty list, and removing
        // existing footers first stops refreshes from stacking several.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (taskList.isEmpty()) {
            binding.relativeLayout.setVisibility(View.VISIBLE);
            pageLoader.adapter.removeAllFooterView();
        } else {
            View footerView = LayoutInflater.from(activity).inflate(R.layout.view_footer_view, null);
            pageLoader.adapter.removeAllFooterView();
            pageLoader.adapter.addFooterView(footerView);
            binding.relativeLayout.setVisibility(View.GONE);
        }
        UiUtils.playFallAnimation(binding.recyclerView);
        adapter.setList(taskList);
    }

    /**
     * Handle task loading failure — set empty state and log error.
     */
    private void onLoadFailed(Throwable throwable) {
        if (taskList.isEmpty()) {
            binding.relativeLayout.setVisibility(View.VISIBLE);
        } else {
            binding.relativeLayout.setVisibility(View.GONE);
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        LogUtils.e(throwable);
    }

    /**
     * Add an item to the list and scroll to its end.
     */
    private void addTask(PddBean pddBean) {
        // Hides the empty-state layout because the list now holds at least one item.
        adapter.addData(pddBean);
        binding.recyclerView.smoothScrollToPosition(adapter.getData().size());
        binding.relativeLayout.setVisibility(View.GONE);
    }

    /**
     * Remove item from the adapter and update empty view state.
     */
    private void removeTask(PddBean pddBean) {
        // Shows the empty-state layout again once the last item is gone.
        adapter.remove(pddBean);
        if (adapter.getData().isEmpty()) {
            binding.relativeLayout.setVisibility(View.VISIBLE);
        } else {
            binding.relativeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(PddBean pddBean) {
    }

    /**
     * * Handle item child click — either complete a finished reward or trigger task action based on item action.
     */
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the task button reacts. When offline, a toast is shown and nothing else happens.
        if (view.getId() == R.id.item_task_btn) {
            if (!NetworkChecker.isConnected(activity)) {
                ToastHelper.showToast(getString(R.string.pdd_network_error));
                return;
            }

            // The adapter is raw-typed here, so the row's item is cast back to PddBean.
            PddBean pddBean = (PddBean) this.adapter.getData().get(position);
            // Finished and still claimable means claim it. Anything else, whether unfinished or
            // already claimed, runs the task's action again.
            if (pddBean.isFinish() && pddBean.getCanCompleted()) {
                completeTask(pddBean);
            } else {
                handleTaskAction(pddBean, position);
            }
        }
    }

    /**
     * * Mark a claimed task as completed in the database and notify listeners.
     */
    private void completeTask(PddBean pddBean) {
        // Re-reads the stored record so the saved copy carries the latest click count from the
        // database.
        PddBean updated = taskRepository.getPddById(pddBean.getId());
        updated.setCanCompleted(false);

        // This fragment is in the list while its view exists, so its own onCompleted removes the
        // row. Listeners are notified before the record is saved.
        List<PddBeanListener> listeners = ListenerRegistry.getInstance().getAdListeners();
        if (listeners.size() > 0) {
            for (PddBeanListener listener : listeners) {
                listener.onCompleted(updated);
            }
        }
        taskRepository.savePddBean(updated);
        // The claimed task joins the completed history that CompletedActivity (type 0) lists.
        CompletedActivity.record(AppConfig.dataCompletedKey, updated.getTitle(), updated.getContent(), updated.getNumPrice());
    }

    @Override
    public void onItemShow(PddBean pddBean) {
        addTask(pddBean);
    }

    @Override
    public void onCompleted(PddBean pddBean) {
        // The no-argument Handler posts to the calling thread's looper; the row disappears 150 ms
        // after the completion notice.
        new Handler().postDelayed(() -> removeTask(pddBean), 150);
    }

    /**
     * * Build ad state listener callback that opens the second URL when loaded and counts the click on failure.
     */
    private AdStateListener createAdCallback(String url, PddBean pddBean, int position, String deepLinkUrl) {
        // Used for the rewarded types. onLoaded opens the deep link only when one is present and
        // logs it with the device country, and a click is counted only on onFailed.
        return new AdStateListener() {
            @Override
            public void onLoaded() {
                if (deepLinkUrl != null && !deepLinkUrl.isEmpty()) {
                    launchUrl(url, deepLinkUrl);
                    eventTracker.logEventWithValue("secondRun", Locale.getDefault().getCountry());
                }
            }

            @Override
            public void onFailed() {
                incrementClickCount(pddBean, position);
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void setMuted(boolean b) {
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {

            }
        };
    }

    /**
     * * Like {@link #createAdCallback} but increments the click count when loaded.
     */
    private AdStateListener createAdCallbackWithNav(String url, PddBean pddBean, int position, String deepLinkUrl) {
        // Used for the interstitial types. A click is counted on every onLoaded, whether or not a
        // deep link exists, and onFailed does nothing.
        return new AdStateListener() {
            @Override
            public void onLoaded() {
                if (deepLinkUrl != null && !deepLinkUrl.isEmpty()) {
                    launchUrl(url, deepLinkUrl);
                    eventTracker.logEventWithValue("secondRun", Locale.getDefault().getCountry());
                }
                incrementClickCount(pddBean, position);
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void setMuted(boolean b) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onAdShow() {

            }
        };
    }

    /**
     * * ** Launch an Activity through Url
     */
    private void launchUrl(String whatsappApi, String url) {
        UrlOpener.openUrl(url);
    }

    /**
     * * Set up the RecyclerView with a linear layout manager and task adapter.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupList() {
        // Builds a fresh list from the unfinished records. loadTasks replaces these contents right
        // after view creation.
        taskList = new ArrayList<>();

        for (PddBean pddBean : DatabaseManager.getInstance(activity).getAllPddBeans()) {
            if (!pddBean.isFinish()) {
                taskList.add(pddBean);
            }
        }

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        adapter = new TaskAdapter(R.layout.item_task, taskList, activity);

        QuickAdapterHelper.Builder<PddBean> builder = new QuickAdapterHelper.Builder<>(activity, binding.recyclerView, adapter, binding.swipeRefreshLayout);
        builder.touchListener = this;
        builder.itemDecoration = new GridItemDecoration();
        builder.layoutManager = manager;
        // Pull-to-refresh reaches onRefresh, which reloads the tasks.
        pageLoader = builder.build();

        setupChildClicks();
        pageLoader.touchEnabled = true;
    }

    /**
     * * Reload completable tasks and refresh the list after a short background delay.
     */
    private void loadTasks() {
        // The filtering runs synchronously on the calling thread and keeps records whose claim
        // flag is set. The executed task only waits 300 ms before the success or error handler
        // runs.
        taskList.clear();

        for (PddBean pddBean : taskRepository.getAllPddBeans()) {
            if (pddBean.getCanCompleted()) {
                taskList.add(pddBean);
            }
        }

        UiUtils.getSharedHelper().execute(new Task<Object>() {
                    @Override
                    public void run() {
                        UiUtils.sleepQuietly(300L);
                    }
                })
                .onSuccess(this::onTasksLoaded)
                .onError(this::onLoadFailed);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity. onAttach runs before onCreateView,
        // so activity is set when the repository is first obtained.
        activity = (Activity) context;
    }

    @Override
    public void onDestroyView() {
        // Matches the registration in onCreateView, so completion and item callbacks stop reaching
        // a fragment without a view.
        ListenerRegistry.getInstance().getAdListeners().remove(this);
        super.onDestroyView();
    }

    @Override
    public void onRefresh(int page) {
        // The page number is ignored; every refresh reloads the full list.
        loadTasks();
    }

    /**
     * * Convert deep-link host shortcuts and dispatch the appropriate action based on data type.
     */
    private void handleTaskAction(PddBean pddBean, int position) {

        // The primary URL is the action target, the second URL is passed to the ad callbacks as a
        // deep link, and the number field travels as the first callback argument.
        int dataType = pddBean.getDataType();
        long pddId = pddBean.getId();
        String actionArk = pddBean.getUrl();
        String actionUrl = pddBean.getSecondUrl();
        String whatsappApi = pddBean.getWhatsNumber();
        String launchIntent = "";

        // Matching hosts pick an app package for openUrlInPackage, and the later match wins if
        // both appear. String.replace swaps every occurrence of the placeholder.
        if (actionArk != null) {
            if (actionArk.contains("api.whatsapp.com")) {
                launchIntent = "com.whatsapp";
            }
            if (actionArk.contains("zalo.me")) {
                launchIntent = "com.zing.zalo";
            }
            if (actionArk.contains(AppStore.didPlaceholder)) {
                actionArk = actionArk.replace(AppStore.didPlaceholder, AppStore.emptyValue6);
            }
        }

        DataTypes.DataType type = DataTypes.DataType.getEnum(dataType);

        // A data type with no matching enum value does nothing.
        if (type != null) {
            switch (type) {
                // Each ad type that reports it could not show falls through to showFallbackAd. The
                // interstitial types use the callback that counts on load, and the rewarded types
                // use the one that counts on failure.
                case dataType203:
                    boolean isMaxSuccess = AdManager.getInstance(activity).showMaxInterstitial(pddId, actionArk, createAdCallbackWithNav(whatsappApi, pddBean, position, actionUrl), false);
                    if (!isMaxSuccess) {
                        showFallbackAd(whatsappApi, pddBean, position, actionUrl);
                    }
                    break;
                case dataType103:
                    boolean isPangleSuccess = AdManager.getInstance(activity).showPangleInterstitial(actionArk, createAdCallbackWithNav(whatsappApi, pddBean, position, actionUrl));
                    if (!isPangleSuccess) {
                        showFallbackAd(whatsappApi, pddBean, position, actionUrl);
                    }
                    break;
                case dataType204:
                    boolean isMaxRewardSuccess = AdManager.getInstance(activity).showRewardedAdWithFallback(pddId, actionArk, createAdCallback(whatsappApi, pddBean, position, actionUrl), true, false);
                    if (!isMaxRewardSuccess) {
                        showFallbackAd(whatsappApi, pddBean, position, actionUrl);
                    }
                    break;
                case dataType105:
                    boolean isPangleRewardSuccess = AdManager.getInstance(activity).showPangleRewarded(actionArk, createAdCallback(whatsappApi, pddBean, position, actionUrl));
                    if (!isPangleRewardSuccess) {
                        showFallbackAd(whatsappApi, pddBean, position, actionUrl);
                    }
                    break;
                // Opens the URL in the chosen package without counting a click.
                case dataType100:
                    UrlOpener.openUrlInPackage(activity, actionArk, launchIntent);
                    break;
                default:
                    // A click is counted only when the URL is non-empty and openUrl reports
                    // success.
                    boolean isLaunch = !StringUtils.isEmpty(actionArk) && UrlOpener.openUrl(actionArk);
                    if (isLaunch) {
                        incrementClickCount(pddBean, position);
                    }
                    break;
            }
        }
    }

    /**
     * * Register child view IDs for click handling in the adapter.
     */
    private void setupChildClicks() {
        adapter.addChildClickViewIds(R.id.item_task_btn);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> onChildClick(baseQuickAdapter, view, position));
    }

    /**
     * * Show a rewarded fallback ad when the primary ad fails; open the deep-link if the fallback also fails.
     */
    private void showFallbackAd(String whatsappApi, PddBean pddBean, int position, String actionUrl) {
        // When the fallback ad cannot show either, the task's own deep link is opened and a click
        // is counted 1400 ms later. Without a deep link, the network-error toast is shown instead,
        // and "noAdsShow" is logged in both cases.
        boolean isFallbackShowing = AdManager.getInstance(activity).showRewardedAdWithFallback(pddBean.getId(), "YOUR_AD_UNIT_ID", createAdCallback(whatsappApi, pddBean, position, "https://www.service.example/admin/domains/random?classid=90"), true, true);
        if (!isFallbackShowing) {
            if (actionUrl != null && !actionUrl.isEmpty()) {
                launchUrl(whatsappApi, actionUrl);
                eventTracker.logEventWithValue("secondRun", Locale.getDefault().getCountry());

                new Handler().postDelayed(() -> {
                    incrementClickCount(pddBean, position);
                }, 1400);

            } else {
                ToastHelper.showToast(getString(R.string.pdd_network_error));
            }
            eventTracker.logEventWithValue("noAdsShow", Locale.getDefault().getCountry());
        }
    }

    /**
     * * Increment the click count for a task and update the adapter if finished.
     */
    private void incrementClickCount(PddBean pddBean, int position) {
        // Reads the stored record, increments and saves it. The row is refreshed only when the new
        // count makes the record finished, so its button can switch to claiming.
        PddBean updated = taskRepository.getPddById(pddBean.getId());

        if (updated != null) {
            int clickCount = updated.getClickCount();
            updated.setClickCount(++clickCount);

            if (updated.isFinish()) {
                adapter.notifyItemChanged(position);
            }
            taskRepository.savePddBean(updated);
        }
    }
}
