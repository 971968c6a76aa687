/*
 * Seven-day check-in strip for new users, hidden unless the stored world time is non-zero and the
 * install is at most six days old. refreshView styles each day from a persisted array of claim
 * timestamps and wires the sign button for today's unclaimed slot. A tap plays a reward ad whose
 * CheckInTask callback calls claimDay, which stamps the slot, saves the array and credits cash.
 */
package com.my.luckyapp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.my.luckyapp.R;
import com.my.luckyapp.databinding.ViewNewUserCheckBinding;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.core.AnalyticsTracker;
import app.core.AppStore;
import app.core.DateUtils;

import app.common.CheckInStore;
import app.common.UiUtils;

import ads.AdManager;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class NewUserCheckView extends ShapeConstraintLayout {
    public final ViewNewUserCheckBinding binding;
    public final Context context;

    public NewUserCheckView(Context context) {
        this(context, null);
    }

    public NewUserCheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewUserCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_new_user_check, this, true);
        // Runs during construction, so a view outside the seven-day window hides itself before it
        // is first shown.
        refreshView();
    }

    /**
     * Lets CheckInTask reach the sign button through its owner reference.
     */
    public static ViewNewUserCheckBinding getBinding(NewUserCheckView view) {
        return view.binding;
    }

    public static void claimDayFor(NewUserCheckView view, NewUserCheckItem item, int day) {
        view.claimDay(item, day);
    }

    public final void refreshView() {
        long worldTime = CheckInStore.getWorldTime();
        // installDay is the zero-based index of today's slot; e.g. day 2 after install selects
        // slot 2 and the text shows 5 days left, with "5" highlighted.
        int installDay = DateUtils.daysSinceInstall(context, worldTime);
        // 新人签到
        binding.newUserDesc.setText(UiUtils.buildHighlightText(context.getString(
                R.string.new_user_desc, 7 - installDay), Integer.toString(7 - installDay)));
        if (worldTime == 0 || installDay > 6) {
            // 没有时间或已超过7天，直接隐藏
            setVisibility(GONE);
            return;
        }

        long[] array = CheckInStore.getNewUserCheckTime();
        if (array == null) {
            // 初始化为全部未签到的状态
            array = new long[]{0, 0, 0, 0, 0, 0, 0};
            CheckInStore.setNewUserCheckTime(array);
        }
        // Slot i of the timestamp array maps to items[i]; a value above zero means that day was
        // claimed.
        final NewUserCheckItem[] items = new NewUserCheckItem[]{
                binding.checkDay1,
                binding.checkDay2,
                binding.checkDay3,
                binding.checkDay4,
                binding.checkDay5,
                binding.checkDay6,
                binding.checkDay7
        };
        // Only claimed days are restyled here; other days keep the layout's default look.
        for (int index = 0; index < 7; index++) {
            if (array[index] > 0) {
                items[index].applyUnlockedStyle();
            }
        }

        // An unclaimed today gets the locked style and the click handler; a claimed today greys
        // the button and sets no listener in this branch.
        if (array[installDay] == 0) {
            // 当前没有签到
            items[installDay].applyLockedStyle();
            binding.signBtn.setOnClickListener((v) -> onCheckInClick(installDay, Arrays.asList(items), v));
        } else {
            ShapeDrawableBuilder sdb = binding.signBtn.getShapeDrawableBuilder();
            sdb.solidColor = (0xFFA4ADB3);
            sdb.solidGradientColors = null;
            sdb.intoBackground();
        }
    }

    private void onCheckInClick(int installDay, List<NewUserCheckItem> list, View v) {
        // Re-reads the stored array so a repeat tap after today is claimed does nothing.
        if (CheckInStore.getNewUserCheckTime()[installDay] != 0L) {
            return;
        }
        AdManager adManager = AdManager.getInstance(context);
        String id = "YOUR_AD_PLACEMENT_ID";
        // The callback carries the list and today's index so the reward lands on the tapped slot;
        // a false return shows the network-error toast and leaves the slot unclaimed.
        final boolean success = adManager.showRewardAd(id, new CheckInTask(this, list, installDay), "new_user_check_in");
        if (!success) {
            ToastUtils.showLong(R.string.pdd_network_error);
        }
    }

    /**
     * Stamps the slot with the current world time and writes the whole array back, so refreshView
     * and WalletFragment's three-day check both see the claim.
     */
    public final void claimDay(NewUserCheckItem item, int day) {
        item.applyUnlockedStyle();
        long[] array = CheckInStore.getNewUserCheckTime();
        array[day] = CheckInStore.getWorldTime();
        CheckInStore.setNewUserCheckTime(array);
        AnalyticsTracker.getInstance().logEvent(AnalyticsTracker.checkinButtonEvent);
        Random random = new Random();
        // Days 0 to 2 and 6 credit fixed amounts of 1, 2, 3 and 5; days 3 to 5 pick one of two
        // amounts by nextBoolean, e.g. day 3 gives 0.8 or 0.7.
        switch (day) {
            case 0:
                AppStore.getInstance().addCash(1.00);
                AnalyticsTracker.getInstance().logEventWithValue(AnalyticsTracker.checkinEvent, "day1");
                break;
            case 1:
                AppStore.getInstance().addCash(2.00);
                AnalyticsTracker.getInstance().logEventWithValue(AnalyticsTracker.checkinEvent, "day2");
                break;
            case 2:
                AppStore.getInstance().addCash(3.00);
                AnalyticsTracker.getInstance().logEventWithValue(AnalyticsTracker.checkinEvent, "day3");
                break;
            case 3:
                AppStore.getInstance().addCash(random.nextBoolean() ? 0.8f : 0.7f);
                AnalyticsTracker.getInstance().logEventWithValue(AnalyticsTracker.checkinEvent, "day4");
                break;
            case 4:
                AppStore.getInstance().addCash(random.nextBoolean() ? 0.3f : 0.2f);
                AnalyticsTracker.getInstance().logEventWithValue(AnalyticsTracker.checkinEvent, "day5");
                break;
            case 5:
                AppStore.getInstance().addCash(random.nextBoolean() ? 0.1f : 0.2f);
                AnalyticsTracker.getInstance().logEventWithValue(AnalyticsTracker.checkinEvent, "day6");
                break;
            case 6:
                AppStore.getInstance().addCash(5.00);
                AnalyticsTracker.getInstance().logEventWithValue(AnalyticsTracker.checkinEvent, "day7");
                break;
        }
    }
}
