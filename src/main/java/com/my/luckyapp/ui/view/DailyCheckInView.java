/*
 * Reads and writes check-in state held in CheckInStore, and credits coins or cash through
 * AppStore. The constructor calls updateLayout once: it uses CheckInStore.getWorldTime() and the
 * days since install to build one layout, or hides the whole view when that time is zero. Each tap
 * handler reads the stored bean or seven-slot array, changes it, writes it back to CheckInStore
 * and then redraws only the items it touched. The stored state is what the redraws read, so
 * refreshUi and onCheckedIn rebuild the progress widgets from the stored bean rather than from
 * fields of this view.
 */
package com.my.luckyapp.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.my.luckyapp.R;
import com.my.luckyapp.databinding.ViewDailyCheckBinding;
import com.my.luckyapp.model.DailyCheckInBean;

import java.util.ArrayList;
import java.util.List;

import app.common.CheckInStore;
import app.common.UiUtils;
import app.core.AnalyticsTracker;
import app.core.AppStore;
import app.core.DateUtils;

/**
 * Shows one of two check-in layouts: a seven-day row during the first week after install, and
 * after that a progress bar with four one-time reward tiers. It registers with CheckInStore while
 * it is attached, so that check-in events refresh it.
 */
public class DailyCheckInView extends ShapeConstraintLayout implements CheckInStore.TaskListener {
    public final Context context;
    /**
     * Data-binding handle for view_daily_check, which holds the widgets of both layouts; the
     * progress layout is switched in by visibility in updateLayout.
     */
    public final ViewDailyCheckBinding binding;

    public DailyCheckInView(@NonNull Context context) {
        this(context, null);
    }

    public DailyCheckInView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view. The
     * layout for the current day is built before the listener is added, and registering here means
     * check-in events reach the view even before it is attached.
     */
    public DailyCheckInView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_daily_check, this, true);
        updateLayout();
        CheckInStore.addListener(this);
    }

    /**
     * Grants tier 1 (1000 coins) only once: the isGetReward1 flag is checked first, so a tap after
     * the claim returns before any coins are added. The flag is saved to CheckInStore before the
     * coins are credited. refreshUi attaches this handler only once progress reaches 10.
     */
    private void claimReward1(View view) {
        DailyCheckInBean bean = CheckInStore.getDailyCheckInBean();
        if (bean.isGetReward1()){
            return;
        }
        binding.checkInItem1.showChecked();
        bean.setGetReward1(true);
        CheckInStore.setDailyCheckInBean(bean);
        AppStore.getInstance().addCoins(1000);
    }

    /**
     * Same pattern as tier 1: one-time 2000 coins, guarded by isGetReward2 and attached by
     * refreshUi at progress 30.
     */
    private void claimReward2(View view) {
        DailyCheckInBean bean = CheckInStore.getDailyCheckInBean();
        if (bean.isGetReward2()){
            return;
        }
        binding.checkInItem2.showChecked();
        bean.setGetReward2(true);
        CheckInStore.setDailyCheckInBean(bean);
        AppStore.getInstance().addCoins(2000);
    }

    /**
     * One-time 3000 coins, guarded by isGetReward3 and attached by refreshUi at progress 60.
     */
    private void claimReward3(View view) {
        DailyCheckInBean bean = CheckInStore.getDailyCheckInBean();
        if (bean.isGetReward3()){
            return;
        }
        binding.checkInItem3.showChecked();
        bean.setGetReward3(true);
        CheckInStore.setDailyCheckInBean(bean);
        AppStore.getInstance().addCoins(3000);
    }

    /**
     * The top tier pays cash (5.0 through addCash) instead of coins; it is guarded by isGetReward4
     * and attached at progress 100.
     */
    private void claimReward4(View view) {
        DailyCheckInBean bean = CheckInStore.getDailyCheckInBean();
        if (bean.isGetReward4()){
            return;
        }
        binding.checkInItem4.showChecked();
        bean.setGetReward4(true);
        CheckInStore.setDailyCheckInBean(bean);
        AppStore.getInstance().addCash(5.0);
    }

    /**
     * Spends one of today's check-ins. It returns when canCheckTimes is zero or below; otherwise
     * it moves one count from canCheckTimes to checkedTimes and adds progress chosen from the
     * current cash balance.
     */
    private void onCheckInClick(View view) {
        DailyCheckInBean bean = CheckInStore.getDailyCheckInBean();
        if (bean.getCanCheckTimes() <= 0){
            return;
        }
        double cashCount = AppStore.getInstance().getCashCount();
        // The larger the cash balance, the smaller the progress gained per check-in
        int progress;
        // Example: with a cash balance of 12.5 the first test fails and the second holds, so
        // progress rises by 10. A balance of 23 or more falls through to the last branch and adds
        // 1.
        if (cashCount < 10) {
            progress = 20;
        } else if (cashCount >= 10 && cashCount < 14) {
            progress = 10;
        } else if (cashCount >= 14 && cashCount < 19) {
            progress = 7;
        } else if (cashCount >= 19 && cashCount < 23) {
            progress = 5;
        } else {
            progress = 1;
        }
        // Progress is not capped here. The tier checks in refreshUi use >=, so a value above 100
        // still counts as reaching every tier.
        bean.setCanCheckTimes(bean.getCanCheckTimes() - 1);
        bean.setCheckedTimes(bean.getCheckedTimes() + 1);
        bean.setProgress(bean.getProgress() + progress);
        binding.checkInProgress.setProgress(bean.getProgress());
        CheckInStore.setDailyCheckInBean(bean);
        // Greys the button at once when the last check-in is used. refreshUi below applies the
        // same rule from the saved bean.
        if (bean.getCanCheckTimes() == 0){
            setDisabledButtonStyle();
        }
        refreshUi(bean);
        // Today is marked as checked in CheckInStore only after the bean is saved and the UI
        // redrawn, and the analytics event comes last.
        CheckInStore.setTodayChecked(true);
        AnalyticsTracker.getInstance().logEvent(AnalyticsTracker.checkinButton2Event);
    }

    /**
     * Static, so it works on the item list passed in rather than on the binding. A nonzero stored
     * time in the slot means that day was already claimed, so a repeat tap does nothing. Otherwise
     * the current world time is stored in the slot and 1000 × (index + 1) coins are credited; for
     * example, index 3 (day 4) gives 4000 and logs "day4".
     */
    public static void onDayItemClick(int index, List<CheckInItem> items, View view) {
        if (CheckInStore.getDaily7CheckTime()[index] != 0){
            return;
        }
        items.get(index).showChecked();
        // The array is read again and written back whole through setDaily7CheckTime, with only
        // this slot changed.
        long[] daily7CheckTime = CheckInStore.getDaily7CheckTime();
        daily7CheckTime[index] = CheckInStore.getWorldTime();
        CheckInStore.setDaily7CheckTime(daily7CheckTime);
        switch (index) {
            case 0:
                AppStore.getInstance().addCoins(1000);
                AnalyticsTracker.getInstance().logEventWithValue(AnalyticsTracker.signInEvent, "day1");
                break;
            case 1:
                AppStore.getInstance().addCoins(2000);
                AnalyticsTracker.getInstance().logEventWithValue(AnalyticsTracker.signInEvent, "day2");
                break;
            case 2:
                AppStore.getInstance().addCoins(3000);
                AnalyticsTracker.getInstance().logEventWithValue(AnalyticsTracker.signInEvent, "day3");
                break;
            case 3:
                AppStore.getInstance().addCoins(4000);
                AnalyticsTracker.getInstance().logEventWithValue(AnalyticsTracker.signInEvent, "day4");
                break;
            case 4:
                AppStore.getInstance().addCoins(5000);
                AnalyticsTracker.getInstance().logEventWithValue(AnalyticsTracker.signInEvent, "day5");
                break;
            case 5:
                AppStore.getInstance().addCoins(6000);
                AnalyticsTracker.getInstance().logEventWithValue(AnalyticsTracker.signInEvent, "day6");
                break;
            case 6:
                AppStore.getInstance().addCoins(7000);
                AnalyticsTracker.getInstance().logEventWithValue(AnalyticsTracker.signInEvent, "day7");
                break;
        }
    }

    /**
     * Redraws the progress layout from a bean. It sets the bar value, a remaining label of (5 −
     * checkedTimes)/5 (checkedTimes 1 gives "4/5"), and the four tiers unlocked at progress 10,
     * 30, 60 and 100. For each tier the available look is applied first and the checked look after
     * it, so a claimed tier ends up shown as checked. A tier below its threshold is left as it
     * was.
     */
    @SuppressLint("SetTextI18n")
    public final void refreshUi(DailyCheckInBean bean) {
        binding.checkInProgress.setProgress(bean.getProgress());
        binding.remainTimes.setText((5 - bean.getCheckedTimes()) + "/5");
        // Example: progress 45 with tier 1 claimed shows item 1 checked and item 2 available and
        // tappable, while items 3 and 4 are not touched.
        if (bean.getProgress() >= 10){
            binding.checkInItem1.showAvailable();
            binding.checkInItem1.setOnClickListener(this::claimReward1);
        }
        if (bean.isGetReward1()){
            binding.checkInItem1.showChecked();
        }

        if (bean.getProgress() >= 30){
            binding.checkInItem2.showAvailable();
            binding.checkInItem2.setOnClickListener(this::claimReward2);
        }
        if (bean.isGetReward2()){
            binding.checkInItem2.showChecked();
        }

        if (bean.getProgress() >= 60){
            binding.checkInItem3.showAvailable();
            binding.checkInItem3.setOnClickListener(this::claimReward3);
        }
        if (bean.isGetReward3()){
            binding.checkInItem3.showChecked();
        }

        if (bean.getProgress() >= 100){
            binding.checkInItem4.showAvailable();
            binding.checkInItem4.setOnClickListener(this::claimReward4);
        }
        if (bean.isGetReward4()){
            binding.checkInItem4.showChecked();
        }
        // The button colour follows canCheckTimes, so a redraw after getTodayBean resets the count
        // to 1 on a new day shows the button as usable again.
        if (bean.getCanCheckTimes() <= 0){
            setDisabledButtonStyle();
        } else {
            setEnabledButtonStyle();
        }
    }

    /**
     * Both gradient stops are equal, which gives a single solid fill. Only the background changes
     * and the click listener stays; onCheckInClick returns early on its own when no check-ins
     * remain.
     */
    public final void setDisabledButtonStyle() {
        binding.day5CheckBtn.getShapeDrawableBuilder().setSolidGradientColors(0xffa4adb3, 0xffa4adb3).intoBackground();
    }

    /**
     * Applies the two-stop gradient that marks the button as usable.
     */
    public final void setEnabledButtonStyle() {
        binding.day5CheckBtn.getShapeDrawableBuilder().setSolidGradientColors(0xffffe900, 0xffff9c10).intoBackground();
    }

    /**
     * Returns the bean for currentTime and always saves it back to CheckInStore. A fresh bean
     * starts in three cases: when none is stored, when calendarDayDiff from the cycle start is
     * above 5, or when progress reached 100 and isWithinOneDay is false for todayTime. Otherwise,
     * once todayTime is not within one day, only the daily counters reset (checkedTimes 0,
     * canCheckTimes 1), and progress and claimed tiers carry over. Example: a cycle started 3 days
     * ago with progress 40 and yesterday's todayTime keeps progress 40 and gets one new check-in.
     */
    public DailyCheckInBean getTodayBean(long currentTime){
        DailyCheckInBean dailyCheckInBean = CheckInStore.getDailyCheckInBean();
        if (dailyCheckInBean == null) {
            dailyCheckInBean = new DailyCheckInBean(currentTime);
        } else {
            int i1 = DateUtils.calendarDayDiff(dailyCheckInBean.getStartTime(), currentTime);
            if ((dailyCheckInBean.getProgress() >= 100 && !DateUtils.isWithinOneDay(dailyCheckInBean.getTodayTime(), currentTime)) || i1 > 5) {
                dailyCheckInBean = new DailyCheckInBean(currentTime);
            } else {
                if (!DateUtils.isWithinOneDay(dailyCheckInBean.getTodayTime(), currentTime)) {
                    dailyCheckInBean.setTodayTime(currentTime);
                    dailyCheckInBean.setCheckedTimes(0);
                    dailyCheckInBean.setCanCheckTimes(1);
                }
            }
        }
        CheckInStore.setDailyCheckInBean(dailyCheckInBean);
        return dailyCheckInBean;
    }

    /**
     * The description shows the days left as 5 − calendarDayDiff(start, now), with that number
     * highlighted: a cycle that started 2 calendar days ago shows 3.
     */
    public void setDay5Layout(long currentTime) {
        DailyCheckInBean dailyCheckInBean = getTodayBean(currentTime);
        int i1 = DateUtils.calendarDayDiff(dailyCheckInBean.getStartTime(), currentTime);
        binding.checkInDesc.setText(UiUtils.buildHighlightText(
                context.getString(R.string.daily_check_in_desc, 5 - i1),
                String.valueOf(5 - i1)));
        refreshUi(dailyCheckInBean);
        // setOnClickListener replaces any earlier listener, so repeated calls leave only one
        // handler on the button.
        binding.day5CheckBtn.setOnClickListener(this::onCheckInClick);
    }

    /**
     * totalDays, which is 0 to 6 when called from updateLayout, picks today's slot. Slots with a
     * stored time above zero are shown checked. Only today's slot, and only while it is still
     * zero, gets the available look and a click listener, so earlier days that were never claimed
     * get neither here.
     */
    public void setDay7Layout(int totalDays) {
        long[] daily7CheckTime = CheckInStore.getDaily7CheckTime();
        // On first use, seven zero slots are created and stored; zero marks a day as unclaimed.
        if (daily7CheckTime == null) {
            daily7CheckTime = new long[]{0, 0, 0, 0, 0, 0, 0};
            CheckInStore.setDaily7CheckTime(daily7CheckTime);
        }
        // The list order matches the array slots, so index 0 is the first day's item.
        List<CheckInItem> items = new ArrayList<>();
        items.add(binding.checkItem1);
        items.add(binding.checkItem2);
        items.add(binding.checkItem3);
        items.add(binding.checkItem4);
        items.add(binding.checkItem5);
        items.add(binding.checkItem6);
        items.add(binding.checkItem7);
        for (int i = 0; i < 7; i++) {
            if (daily7CheckTime[i] > 0) {
                items.get(i).showChecked();
            }
        }

        if (daily7CheckTime[totalDays] == 0) {
            items.get(totalDays).showAvailable();
            // The lambda captures totalDays and this list, so the tap claims the slot chosen when
            // the layout was built, even if the date changes while the view is shown.
            items.get(totalDays).setOnClickListener(v -> onDayItemClick(totalDays, items, v));
        }

    }

    /**
     * Chooses the layout from the days since install. A zero world time hides the view and returns
     * early, and nothing in this class makes the view visible again. Values 0 to 6 go to
     * setDay7Layout unchanged, where they serve as the slot index; that branch sets no visibility,
     * so it relies on the visibility defaults of the inflated layout.
     */
    public final void updateLayout() {
        long currentTime = CheckInStore.getWorldTime();
        if (currentTime == 0) {
            setVisibility(GONE);
            return;
        }
        int totalDays = DateUtils.daysSinceInstall(context, currentTime);
        // After the first week the seven-day layout is replaced by the progress layout
        if (totalDays > 6) {
            binding.checkInDesc.setVisibility(VISIBLE);
            binding.day7Layout.setVisibility(GONE);
            binding.day5Layout.setVisibility(VISIBLE);
            binding.checkInProgress.setVisibility(VISIBLE);
            binding.day5CheckBtn.setVisibility(VISIBLE);
            binding.day5CheckBtn.setText(R.string.charge_energy);
            setDay5Layout(currentTime);
        } else {
            setDay7Layout(totalDays);
        }
    }

    /**
     * The null check keeps refreshUi from receiving no bean, which is the case until getTodayBean
     * has stored one, for example while only the seven-day layout has been shown.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // addListener skips a listener that is already registered, as after the constructor.
        CheckInStore.addListener(this);
        // Check-ins added while the view was detached were not heard, so the bean is read again.
        if (CheckInStore.getDailyCheckInBean() != null) {
            onCheckedIn();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the addListener calls in the constructor and on attach.
        CheckInStore.removeListener(this);
    }

    /**
     * Game-played events leave this view unchanged.
     */
    @Override
    public void onGamePlayed() {

    }

    /**
     * Redraws the progress widgets from the stored bean, even when the seven-day layout is the one
     * showing.
     */
    @Override
    public void onCheckedIn() {
        refreshUi(CheckInStore.getDailyCheckInBean());
    }

}
