/*
 * Shows a seven-day sign-in grid whose progress is kept in preferences as dailyTime (last sign
 * time) and dailyCount (days signed). Construction builds the title, the grid and the day list
 * from stored progress, then wires item clicks. A click on a clickable day opens a tip dialog
 * whose listener plays a rewarded ad. The ad listener's onLoaded reports playback and, after 800
 * ms, opens a success dialog. That dialog's listener calls signDay to persist progress and mark
 * the item, then notifies successCallback.
 */
package com.lorsalin.pdd.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsalin.pdd.R;
import com.lorsalin.pdd.adapter.DailyAdapter;
import com.lorsalin.pdd.dialog.DailyTipDialog;
import com.lorsalin.pdd.model.DailyBean;
import com.lorsalin.pdd.ui.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

import ads2.AdPlaybackListener;
import ads2.AdStateListener;

import app.ads2.AdManager;
import app.core.AnalyticsTracker;
import app.core.CountryConfig;
import app.core.DateUtils;
import app.core.DialogFactory;
import app.core.ListenerRegistry;
import app.core.NetworkChecker;
import app.list.QuickAdapterHelper;

import prefs.PrefsHelper;

import toast.ToastHelper;

public class DailyView extends RelativeLayout {
    public QuickAdapterHelper<DailyBean> dailyHelper;
    public DailyAdapter adapter;
    public Context context;
    public List<DailyBean> dailyList;
    /**
     * TYPE_DAY marks days 1–6 and TYPE_BONUS marks day 7; the span lookup in initRecyclerView
     * tests the literal 3.
     */
    public static final int TYPE_DAY = 3;
    public static final int TYPE_BONUS = 4;
    /**
     * The ad listener's onFailed sets this to true, and its onLoaded proceeds to the reward only
     * when it is already true.
     */
    public boolean adWatched = false;
    public RecyclerView list;
    public static DailyView instance;
    public DailyTipDialog.DismissListener tipCallback;
    public DailyTipDialog.DismissListener successCallback;
    public AnalyticsTracker tracker;

    public DailyView(Context context) {
        this(context, null);
    }

    public DailyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DailyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_daily, this);
        list = findViewById(R.id.daily_list);
        tracker = AnalyticsTracker.getInstance();

        // Order matters: initRecyclerView creates adapter and dailyHelper, and initDailyList and
        // initClickListener both use them.
        initTitle();
        initRecyclerView();
        initDailyList();
        initClickListener();
    }

    public RecyclerView getList() {
        return list;
    }

    public void setDailyTipCallback(DailyTipDialog.DismissListener callback) {
        this.tipCallback = callback;
    }

    public void setDailySuccessCallback(DailyTipDialog.DismissListener callback) {
        this.successCallback = callback;
    }

    public final void initClickListener() {
        adapter.addChildClickViewIds(R.id.daily_layout);
        adapter.setOnItemChildClickListener((adapter, view, position) ->
                onDailyClick(adapter, view, position));
    }

    /**
     * position is the 0-based grid index, and the reward tier is position + 1. Day 1 reacts only
     * when clickable. A later blocked day shows daily_first if the previous day is unsigned,
     * otherwise daily_tomorrow.
     */
    private void onDailyClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int id = view.getId();

        if(id == R.id.daily_layout) {
            // Checked first, so offline taps never reach the dialogs.
            if(!NetworkChecker.isNetworkAvailable(context)) {
                ToastHelper.show(context.getString(R.string.pdd_network_error));
                return;
            }

            DailyBean bean = this.adapter.getData().get(position);

            if(position == 0) {
                if(bean.isCanClick()) {
                    showSignTipDialog(position, CountryConfig.getTierValue(1));
                }
            } else {
                DailyBean before = this.adapter.getData().get(position - 1);

                if(bean.isCanClick()) {
                    showSignTipDialog(position, CountryConfig.getTierValue(position + 1));
                } else {
                    if(position > 0 && !before.isDaily()) {
                        //显示首先完成前面签,否则不允许签到
                        ToastHelper.show(context.getString(R.string.daily_first));
                    } else {
                        ToastHelper.show(context.getString(R.string.daily_tomorrow));
                    }
                }
            }
        }
    }

    public final void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false);

        adapter = new DailyAdapter((Activity) context);
        QuickAdapterHelper.Builder<DailyBean> builder = new QuickAdapterHelper.Builder<>
                (context, (RecyclerView) findViewById(R.id.daily_list), adapter, null);
        builder.itemDecoration = new GridItemDecoration();
        builder.layoutManager = gridLayoutManager;
        dailyHelper = builder.build();

        // On a 4-column grid each day item takes 1 span and any other type takes 2. Days 1–4 fill
        // the first row, then 5, 6 and the bonus day fill the second (1 + 1 + 2).
        adapter.setGridSpanSizeLookup((gridLayoutManager1, viewType, position) -> {
           if(viewType == 3) {
               return 1;
           }

           return 2;
        });
    }

    public final void initTitle() {
        TextView titleView = findViewById(R.id.daily_title);
        // Both fragments are wrapped in font tags and formatted into the daily_title pattern, so
        // Html.fromHtml colors them within the sentence.
        String title0 = "<font color='#F6CE25'>" + context.getString(R.string.daily_title0) + "</font>";
        String title1 = "<font color='#F6CE25'>" + context.getString(R.string.daily_title1) + "</font>";
        String content = String.format(context.getString(R.string.daily_title),  title0, title1);
        titleView.setText(Html.fromHtml(content));
    }

    /**
     * Without a stored dailyTime the current time is used, so a first run counts as today. The
     * count resets to 0 when the last sign is neither today nor accepted by isNextDay. It also
     * resets when 7 days are signed and calendarDayDiff reports at least one day since, starting a
     * new week.
     */
    public final void resetDailyIfExpired() {
        long dailyTime = PrefsHelper.get("dailyTime", System.currentTimeMillis());

        if(DateUtils.isDateToday(dailyTime) || DateUtils.isNextDay(dailyTime, System.currentTimeMillis())) {
            if(PrefsHelper.get("dailyCount", 0) >= 7 &&
                    DateUtils.calendarDayDiff(PrefsHelper.get("dailyTime", 0L), System.currentTimeMillis()) >= 1) {
                PrefsHelper.put("dailyCount", 0);
            }
        } else {
            PrefsHelper.put("dailyCount", 0);
        }
    }

    public final void initDailyList() {
        dailyList = new ArrayList<>();
        resetDailyIfExpired();

        long dailyTime = PrefsHelper.get("dailyTime", 0L);
        int dailyCount = PrefsHelper.get("dailyCount", 0);
        for(int i = 1; i <= 7; i++) {
            // Days up to dailyCount are signed; before tells whether the previous bean, at index i
            // - 2, is signed.
            boolean isDaily = dailyCount >= i;
            boolean before = dailyList.size() > 0 && dailyList.get(i - 2).isDaily();
            DailyBean bean = new DailyBean();
            bean.setDay(i);
            bean.setDaily(isDaily);

            // Only day dailyCount + 1 can be clickable: it needs the previous day signed, the last
            // sign not today and isNextDay accepting it. An unsigned day 1 is always clickable.
            // With count 2 and the timing checks passing, only day 3 is clickable. So at most one
            // bean is clickable and at most one ad is preloaded.
            if(isDaily || i != 1) {
                //如果当前日期未签，但是前面还有几天没签，则当前日期不能签
                bean.setCanClick((i - dailyCount) == 1 && before &&
                        !DateUtils.isDateToday(dailyTime) && DateUtils.isNextDay(dailyTime, System.currentTimeMillis()));
            } else {
                //未签第一次
                bean.setCanClick(true);
            }

            if(i != 7) {
                bean.setDataType(TYPE_DAY);
            } else {
                bean.setDataType(TYPE_BONUS);
            }

            if(bean.isCanClick()) {
                loadRewardAd();
            }

            dailyList.add(bean);
        }

        dailyHelper.setData(dailyList, 1, false);
    }

    /**
     * Preloads the same ad unit that showRewardAd later plays.
     */
    public final void loadRewardAd() {
        AdManager.getInstance(context).preloadRewarded("YOUR_DAILY_AD_UNIT_ID", true);
    }

    private void onSignSuccess(int day) {
        signDay(day);

        if(successCallback != null) {
            successCallback.onDismiss();
        }
    }

    /**
     * day is the 0-based grid position. The stored count is incremented from preferences rather
     * than derived from day, and the logged value is the new count.
     */
    public final void signDay(int day) {
        PrefsHelper.put("dailyTime", System.currentTimeMillis());
        PrefsHelper.put("dailyCount", PrefsHelper.get("dailyCount", 0) + 1);
        adapter.getData().get(day).setDaily(true);
        adapter.getData().get(day).setCanClick(false);
        adapter.notifyItemChanged(day);

        tracker.logEventWithValue("dailySuccess", String.valueOf(PrefsHelper.get("dailyCount", 0)));
    }

    private void retryRewardAd(int day, float money) {
        showRewardAd(day, money);
    }

    public final void showSuccessDialog(int day, float money) {
        DailyTipDialog dailyTipDialog = new DailyTipDialog(
                context, 1, "+" + CountryConfig.DEFAULT_SYMBOL + money, () -> onSignSuccess(day));
        DialogFactory.getInstance().configureDialogWithFlags(context,
                dailyTipDialog, false).show();
    }

    public final void showSignTipDialog(int day, float money) {
        DailyTipDialog dailyTipDialog = new DailyTipDialog(
                context, 0, "+" + CountryConfig.DEFAULT_SYMBOL + money, () -> {
                    showRewardAd(day, money);
        });
        DialogFactory.getInstance().configureDialogWithFlags(context,
                dailyTipDialog, false).show();
    }

    public final void showRewardAd(int day, float money) {
        boolean result = AdManager.getInstance(context).showRewardedAdWithFallback(-1L,
                "YOUR_DAILY_AD_UNIT_ID", new AdStateListener() {

                    @Override
                    public void onLoaded() {
                        if(adWatched) {
                            if(tipCallback != null) {
                                tipCallback.onDismiss();
                            }

                            //触发事件
                            for(AdPlaybackListener l: ListenerRegistry.getInstance().getEventListeners()) {
                                // Each registered playback listener receives the daily_sign label
                                // and the reward amount.
                                l.reportPlayback(context.getString(R.string.daily_sign), "",
                                        money, "",2);
                            }

                            // Handler() binds to the calling thread's Looper, and the 800 ms delay
                            // opens the success dialog after this callback has returned.
                            new Handler().postDelayed(
                                    () -> callShowSuccess(day, money), 800L);
                        } else {
                            ToastHelper.show(context.getString(R.string.daily_error));
                        }
                    }

                    @Override
                    public void onFailed() {
                        adWatched = true;
                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void setMuted(boolean muted) {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    private void callShowSuccess(int day, float money) {
                        showSuccessDialog(day, money);
                    }
                }, true, false);

        // A false return means the ad could not be shown, which is reported with the network-error
        // toast.
        if(!result) {
            ToastHelper.show(context.getString(R.string.pdd_network_error));
        }
    }
}
