/*
 * Wallet screen showing the cash balance, a side drawer with history links and a three-day
 * check-in gift card. onCreateView wires clicks, seeds the balance from AppStore and registers for
 * cash updates, which onDestroyView undoes; each update redraws the balance and re-checks the gift
 * card. The gift shows only while unclaimed, within the first seven install days, and once the
 * stored check-in timestamps hold three claimed days in a row.
 */
package com.my.luckyapp.ui.wallet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lorsalin.pdd.activity.WalletActivity;
import com.my.luckyapp.R;
import com.my.luckyapp.activity.CompletedActivity;
import com.my.luckyapp.databinding.FragmentWalletBinding;

import app.core.AnalyticsTracker;
import app.core.AppStore;
import app.core.DateUtils;

import app.common.CheckInStore;
import app.common.NumberFormatter;

import ads.AdManager;

public class WalletFragment extends Fragment implements View.OnClickListener, AppStore.CashListener {

    public FragmentWalletBinding binding;
    public double balance;
    public Activity activity;
    public AnalyticsTracker eventTracker;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for starting activities, reading strings and getting the ad manager; the cast
        // throws if the host context is not an Activity.
        activity = (Activity) context;
    }

    @SuppressLint("RtlHardcoded")
    @Override
    public void onClick(View v) {
        if (v == binding.contentLayout) {
            WalletActivity.start(activity);
        } else if (v == binding.headerImage) {
            // Gravity.RIGHT is a fixed edge, hence the RtlHardcoded suppression above.
            binding.drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false);
        // Passes this fragment to the layout's click variable, which routes taps to onClick.
        binding.setOnClickListener(this);
        // The drawer's history rows: completed tasks (type 0) and payouts (type 1).
        binding.navView.findViewById(R.id.drawer_completed).setOnClickListener(v -> CompletedActivity.startWithType(activity, 0));
        binding.navView.findViewById(R.id.drawer_payouts).setOnClickListener(v -> CompletedActivity.startWithType(activity, 1));
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.accountToolbar);
        eventTracker = AnalyticsTracker.getInstance();
        // Seeds the display with the stored total before registering for later updates. A rebuilt
        // view starts again from zero, as the total already holds what was added before.
        balance = 0;
        onCashUpdated(AppStore.getInstance().getCashCount());
        AppStore.getInstance().addListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Pairs with addListener in onCreateView, so a destroyed view gets no updates.
        AppStore.getInstance().removeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Preloads a reward ad; refreshSignInButton has already run once through onCashUpdated in
        // onCreateView, so this is its second call.
        AdManager.getInstance(activity).loadRewardAd(activity, "YOUR_AD_PLACEMENT_ID");
        refreshSignInButton();
    }

    @Override
    public void onCoinsUpdated(int coins) {

    }

    @Override
    public void onCashUpdated(double cash) {
        balance += cash;
        String title = "- " + activity.getString(R.string.wallet_title) + " -";
        binding.accountTip.setText(title);
        binding.accountNum.setText(NumberFormatter.formatWithOption(balance, true));
        // 需要刷新新用户签到
        refreshSignInButton();
    }

    public final void refreshSignInButton() {
        // Outside the seven-day window, or once the gift is claimed, the card is hidden; inside
        // it, the loop below measures runs of claimed slots.
        if (!CheckInStore.isContinuous3Day()
                && DateUtils.daysSinceInstall(activity, CheckInStore.getWorldTime()) <= 6) {
            final long[] checkInArray = CheckInStore.getNewUserCheckTime();
            int count = 0;
            // count tracks the current run of non-zero timestamps, resets on a zero and stops at
            // 3; e.g. claimed, claimed, unclaimed, claimed, claimed, claimed reaches 3 on the
            // sixth slot, while claimed, unclaimed, claimed, claimed never reaches 3.
            for (long time : checkInArray) {
                if (time == 0) {
                    count = 0;
                } else if (1 + count++ == 3) {
                    break;
                }
            }
            if (count < 3) {
                // 还没有连续签到3天
                return;
            }
            LogUtils.dTag("Test", "连续签到三天");
            binding.checkInGift.taskStatusBtn.setText(R.string.finish_btn);
            binding.checkInGift.receiveBtn.getShapeDrawableBuilder()
                    .setSolidGradientColors(0xFFFFE900, 0xFFFF9C10).intoBackground();
            binding.checkInGift.receiveBtn.setOnClickListener(this::onClaimBonus);
        } else {
            // 不在显示签到的状态下
            binding.checkInGift.rootLayout.setVisibility(View.GONE);
            return;
        }
    }

    /**
     * Credits 3.00, then sets the claimed flag so later refreshes hide the card.
     */
    private void onClaimBonus(View view) {
        AppStore.getInstance().addCash(3.00);
        CheckInStore.setContinuous3Day(true);
        binding.checkInGift.rootLayout.setVisibility(View.GONE);
        AnalyticsTracker.getInstance().logEvent(AnalyticsTracker.giftButtonEvent);
    }

    /**
     * Static with a View parameter, so it fits a click-handler signature; it shifts the stored day
     * offset by one and toasts the new total, which the message says takes effect after a restart.
     */
    public static void increaseDebugDays(View view) {
        CheckInStore.addDays(1);
        ToastUtils.showLong("应用内时间比当前时间多" + CheckInStore.getAddDays() + "天，重启应用后生效");
    }

    public static void decreaseDebugDays(View view) {
        CheckInStore.addDays(-1);
        ToastUtils.showLong("应用内时间比当前时间多" + CheckInStore.getAddDays() + "天，重启应用后生效");
    }
}
