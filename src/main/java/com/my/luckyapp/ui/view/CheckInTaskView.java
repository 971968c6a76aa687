/*
 * A daily task panel with three tasks: play 3 games, play 5 games, and watch 2 reward ads.
 * Progress lives in a CheckTaskBean held by CheckInStore. The bean is replaced when its play time
 * is not within one day of the store's world time, and the panel stays hidden until more than six
 * days after install. As a CheckInStore.TaskListener the view redraws the game progress on each
 * played game. The claim handlers either launch the scratch game or mark the reward and save the
 * bean. The ad task goes through AdManager, whose RewardAdCallback updates the bean and calls back
 * into refreshWatchAdText.
 */
package com.my.luckyapp.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.my.luckyapp.R;
import com.my.luckyapp.databinding.ViewCheckInTaskBinding;
import com.my.luckyapp.model.CheckTaskBean;
import com.my.luckyapp.ui.game.HomeScratchFragment;
import com.my.luckyapp.ui.game.scratch.ScratherActivity;

import app.core.DateUtils;
import app.core.AnalyticsTracker;

import app.common.CheckInStore;

import ads.AdManager;

public class CheckInTaskView extends LinearLayout implements CheckInStore.TaskListener {

    public final ViewCheckInTaskBinding binding;
    /**
     * Kept for launching the game, building the ad manager and computing install age.
     */
    public final Context context;

    public CheckInTaskView(Context context) {
        this(context, null);
    }

    public CheckInTaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInTaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_check_in_task, this, true);
        setupTasks();

        CheckInStore.addListener(this);

    }

    @Override
    public void onGamePlayed() {
        // The bean is re-read from the store rather than cached, so counts saved by other callers
        // show up here.
        CheckTaskBean checkTaskBean = CheckInStore.getCheckTaskBean();
        updateRewardTasks(checkTaskBean);
    }

    @SuppressLint("SetTextI18n")
    public final void setupTasks() {
        long time = CheckInStore.getWorldTime();
        int daysSinceInstall = DateUtils.daysSinceInstall(context, time);
        // For example, 6 days since install hides the panel and returns before any bean is created
        // or any click listener is set; 7 days shows it.
        if (daysSinceInstall > 6) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
            return;
        }

        // Tasks 1 and 2 use the text button only; task 3 uses the video button only.
        binding.rewardTask1.taskTitle.setText(R.string.reward_task1_title);
        binding.rewardTask1.videoBtn.setVisibility(GONE);
        binding.rewardTask2.taskTitle.setText(R.string.reward_task2_title);
        binding.rewardTask2.videoBtn.setVisibility(GONE);
        binding.rewardTask3.taskTitle.setText(R.string.reward_task3_title);
        binding.rewardTask3.taskBtn.setVisibility(GONE);
        binding.rewardTask3.videoBtn.setVisibility(VISIBLE);

        CheckTaskBean taskBean = CheckInStore.getCheckTaskBean();
        // A missing bean, or one whose play time is more than a day from now, is replaced by a new
        // one built from the current time. The new bean is saved so the rest of the code reads the
        // same instance.
        if (taskBean == null || !DateUtils.isWithinOneDay(time, taskBean.getPlayTime())) {
            taskBean = new CheckTaskBean(time);
            CheckInStore.setCheckTaskBean(taskBean);
        }
        updateRewardTasks(taskBean);
        binding.rewardTask1.rootLayout.setOnClickListener(this::claimTask1);
        binding.rewardTask2.rootLayout.setOnClickListener(this::claimTask2);
        updateWatchAdText(taskBean);
        binding.rewardTask3.rootLayout.setOnClickListener(this::watchAd);
    }
    @SuppressLint("SetTextI18n")
    public final void updateRewardTasks(CheckTaskBean taskBean) {
        int playGameTimes = taskBean.getPlayGameTimes();
        if (taskBean.isGetReward1()) {
            binding.rewardTask1.taskProgress.setText("3/3");
            binding.rewardTask1.taskBtn.setText(R.string.completed_title);
            binding.rewardTask1.taskBtn.getShapeDrawableBuilder().setSolidGradientColors(0xFFA4ADB3, 0xFFA4ADB3).intoBackground();
        } else {
            binding.rewardTask1.taskProgress.setText(Math.min(playGameTimes, 3) + "/3");
            if (playGameTimes < 3) {
                binding.rewardTask1.taskBtn.setText(R.string.reward_task_to_complete);
            } else {
                binding.rewardTask1.taskBtn.setText(R.string.completed_title);
            }
            binding.rewardTask1.taskBtn.getShapeDrawableBuilder().setSolidGradientColors(0xFFFFE900, 0xFFFF9C10).intoBackground();
        }

        if (taskBean.isGetReward2()) {
            binding.rewardTask2.taskProgress.setText("5/5");
            binding.rewardTask2.taskBtn.setText(R.string.completed_title);
            binding.rewardTask2.taskBtn.getShapeDrawableBuilder().setSolidGradientColors(0xFFA4ADB3, 0xFFA4ADB3).intoBackground();
        } else {
            binding.rewardTask2.taskProgress.setText(Math.min(playGameTimes, 5) + "/5");
            if (playGameTimes < 5) {
                binding.rewardTask2.taskBtn.setText(R.string.reward_task_to_complete);
            } else {
                binding.rewardTask2.taskBtn.setText(R.string.completed_title);
            }
            binding.rewardTask2.taskBtn.getShapeDrawableBuilder().setSolidGradientColors(0xFFFFE900, 0xFFFF9C10).intoBackground();
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateWatchAdText(CheckTaskBean taskBean) {
        int times = taskBean.getWatchAdTimes();
        // Clamped, so 3 watched ads still read "2/2".
        binding.rewardTask3.taskProgress.setText(Math.min(times, 2) + "/2");
    }

    /**
     * Three outcomes: an already claimed reward does nothing; fewer than 3 plays opens the scratch
     * game with the selected card; otherwise a check-in is added and the reward is flagged, saved
     * and redrawn. The flag is saved before the redraw so the grey style shows and a second tap
     * returns early.
     */
    private void claimTask1(View view) {
        CheckTaskBean taskBean = CheckInStore.getCheckTaskBean();
        if (taskBean.isGetReward1()) {
            return;
        }
        if (taskBean.getPlayGameTimes() < 3) {
            ScratherActivity.launchWithCard(context, HomeScratchFragment.selectedCard);
        } else {
            CheckInStore.addCheckInTimes();
            taskBean.setGetReward1(true);
            CheckInStore.setCheckTaskBean(taskBean);
            updateRewardTasks(taskBean);
            AnalyticsTracker.getInstance().logEventWithValue(AnalyticsTracker.taskButtonEvent, "3Time");
        }
    }

    /**
     * Same flow as claimTask1, with a threshold of 5 plays and the second reward flag.
     */
    private void claimTask2(View view) {
        CheckTaskBean taskBean = CheckInStore.getCheckTaskBean();
        if (taskBean.isGetReward2()) {
            return;
        }
        if (taskBean.getPlayGameTimes() < 5) {
            ScratherActivity.launchWithCard(context, HomeScratchFragment.selectedCard);
        } else {
            CheckInStore.addCheckInTimes();
            taskBean.setGetReward2(true);
            CheckInStore.setCheckTaskBean(taskBean);
            updateRewardTasks(taskBean);
            AnalyticsTracker.getInstance().logEventWithValue(AnalyticsTracker.taskButtonEvent, "5Time");
        }
    }

    /**
     * Ads stop at 2 watches per bean. The callback receives this bean instance, so that object is
     * the one incremented and saved when the ad reports back.
     */
    private void watchAd(View view) {
        CheckTaskBean taskBean = CheckInStore.getCheckTaskBean();
        if (taskBean.getWatchAdTimes() >= 2) {
            return;
        }
        boolean show = AdManager.getInstance(context).showRewardAd("YOUR_REWARD_AD_UNIT_ID"
                , new RewardAdCallback(this, taskBean)
                , "daily_task_watch_ad");
        // A false result from showRewardAd is reported to the user as a network error toast.
        if (!show) {
            ToastUtils.showLong(R.string.pdd_network_error);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // addListener skips a listener that is already registered, as after the constructor.
        CheckInStore.addListener(this);
        // Games played while the view was detached were not heard, so the progress is read again.
        if (CheckInStore.getCheckTaskBean() != null) {
            onGamePlayed();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the addListener calls in the constructor and on attach.
        CheckInStore.removeListener(this);
    }

    @Override
    public void onCheckedIn() {

    }

    /**
     * A static hook that RewardAdCallback uses to redraw only the ad progress of the panel that
     * started the ad.
     */
    public static void refreshWatchAdText(CheckInTaskView outerView, CheckTaskBean taskBean) {
        outerView.updateWatchAdText(taskBean);
    }
}
