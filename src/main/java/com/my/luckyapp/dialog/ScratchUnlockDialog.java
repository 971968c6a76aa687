/*
 * A dialog fragment that offers to unlock a scratch card, either by paying a fixed token cost or
 * by watching a rewarded ad. Token unlocks are limited per day: initView resets the daily count in
 * AppStore when its date is not today. It offers the token button only while fewer than two
 * unlocks have been made today and enough coins are held. The result goes to the inherited
 * dismissListener as onConfirm or onDismiss. A looping lock animation runs from initView until
 * onDestroyView cancels it, and onCreateDialog darkens the window behind the dialog.
 */
package com.my.luckyapp.dialog;

import a9.DialogCallback;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.itxca.spannablex.ReplaceRule;
import com.itxca.spannablex.Span;
import com.itxca.spannablex.utils.DrawableSize;
import com.my.luckyapp.R;
import com.my.luckyapp.base.BaseDialogFragment;
import com.my.luckyapp.databinding.DialogScratchUnlockBinding;

import app.ads2.RewardFlagCallback;

import app.common.NumberFormatter;

import app.core.AppStore;

import app.core.DateUtils;

import com.drake.spannable.span.CenterImageSpan.Align;

import j8.DpUtils;

import ads.AdManager;

public class ScratchUnlockDialog extends BaseDialogFragment<DialogScratchUnlockBinding> implements View.OnClickListener {

    /**
     * The number of coins spent per token unlock. The same value sets the button label, drives the
     * balance check and is subtracted on click.
     */
    public final int unlockCost = 10000;

    /**
     * Kept in a field so that onDestroyView can cancel the endlessly repeating animations.
     */
    private AnimatorSet lockAnimator;

    /**
     * A static accessor that the ad callback uses to read the listener at the moment the ad
     * finishes.
     */
    public static DialogCallback getListener(ScratchUnlockDialog dialog) {
        return dialog.dismissListener;
    }

    @Override
    public DialogScratchUnlockBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogScratchUnlockBinding.inflate(inflater, container, false);
    }

    @Override
    public int getThemeStyle() {
        return R.style.Unlock_Dialog_Theme;
    }

    @Override
    public void initData() {
        // The label embeds "$" followed by the formatted cost. The rule built below matches that
        // "$" and puts the token icon in its place, at size 20 with 8 dp of padding on each side.
        String value = "$" + NumberFormatter.formatCurrencyWithOption(unlockCost, false);
        String source = getString(R.string.scratch_unlocked_tokens, value);
        DrawableSize drawableSize = Span.drawableSize(20);
        int padding = DpUtils.toPx(8);
        ReplaceRule rule = Span.toReplaceRule("$", false, 0);
        CharSequence charSequence = Span
                .create()
                .text(source)
                .image(activity, R.drawable.ic_item_tokens, binding.btnUnlockTokens, drawableSize, padding, padding, Align.CENTER, rule)
                .spannable();
        binding.btnUnlockTokens.setText(charSequence);
        // Preloads the same ad unit that onClick shows for the ad unlock.
        AdManager.getInstance(activity).preloadRewardAd(activity, "YOUR_AD_UNIT_ID_1");
    }

    @Override
    public void initView() {
        setCancelable(false);
        AppStore appStore = AppStore.getInstance();
        // 如果上次解锁数据已不属于今天，则重置计数
        if (!DateUtils.isDateToday(appStore.getUnlockScratchDate())){
            appStore.setUnlockScratchCount(0);
            appStore.setUnlockScratchDate(DateUtils.getStartOfToday());
        }
        int unlockScratchCount = appStore.getUnlockScratchCount();
        int coinsCount = appStore.getCoinsCount();
        // For example, one unlock today with 12,000 coins shows the button. A second unlock
        // already made today, or a balance of 9,999 coins, hides it, and a hidden button never
        // gets a click listener.
        if (unlockScratchCount < 2 && coinsCount >= unlockCost){
            binding.btnUnlockTokens.setVisibility(View.VISIBLE);
            binding.btnUnlockTokens.setOnClickListener(this);
        } else {
            binding.btnUnlockTokens.setVisibility(View.GONE);
        }
        AnimatorSet set = new AnimatorSet();
        lockAnimator = set;
        // The rotation keyframes are spread evenly over 850 ms. In each cycle the lock rests,
        // tilts between +9 and -18 degrees, and settles back at 0.
        ObjectAnimator rotateBuyFrameAnim = ObjectAnimator.ofFloat(binding.imgLock, "rotation",0, 0, 0, 0, 0, 0,  9, 9, 9, -18, -9, 6, 6, 6, -6, -6, -6, 0, 0, 0, 0, 0, 0);
        rotateBuyFrameAnim.setDuration(850);
        rotateBuyFrameAnim.setRepeatCount(ValueAnimator.INFINITE);

        // A slower 4-second pulse shrinks the lock to 80% of its size and back. It plays together
        // with the shake, and both loop forever.
        ObjectAnimator scaleBuyFrameAnim = ObjectAnimator.ofPropertyValuesHolder(binding.imgLock, PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.8f, 1.0f), PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.8f, 1.0f));
        scaleBuyFrameAnim.setRepeatCount(ValueAnimator.INFINITE);
        scaleBuyFrameAnim.setDuration(4000);
        set.playTogether(scaleBuyFrameAnim, rotateBuyFrameAnim);
        set.start();
        binding.btnNotNow.setOnClickListener(this);
        binding.btnUnlock.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_unlock_tokens) {
            AppStore appStore = AppStore.getInstance();
            // Deducts the cost and counts the unlock before notifying the listener, then falls
            // through to the shared dismiss below.
            appStore.addCoins(-unlockCost);
            appStore.incrementUnlockScratch();
            if (dismissListener != null) {
                dismissListener.onConfirm();
            }
        } else if (id == R.id.btn_unlock) {
            // The listener is looked up when the ad result arrives. A true flag confirms, and a
            // false flag reports onDismiss, before the dialog closes.
            if (!AdManager.getInstance(activity).showRewardAd("YOUR_AD_UNIT_ID_1", new RewardFlagCallback() {
                @Override
                public void setMuted(boolean z) {
                    DialogCallback listener = ScratchUnlockDialog.getListener(ScratchUnlockDialog.this);
                    if (listener == null) {
                        return;
                    }
                    if (z) {
                        listener.onConfirm();
                    } else {
                        listener.onDismiss();
                    }
                    ScratchUnlockDialog.this.dismissAllowingStateLoss();
                }
            }, "scratch_unlock_dialog")){
                ToastUtils.showShort(getString(R.string.ad_load_error));
            }
            // Returns early so the dialog stays open while the ad shows, or after the failure
            // toast.
            return;
        } else if (id == R.id.btn_not_now) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops the endless animators from running on a destroyed view, and clearing
        // the field makes repeated calls harmless.
        if (lockAnimator != null) {
            lockAnimator.cancel();
            lockAnimator = null;
        }
        super.onDestroyView();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null){
            WindowManager.LayoutParams params = window.getAttributes();
            // Dims the screen fully behind the dialog and sets a black window background with
            // alpha 0xCC out of 0xFF, which is about 80% opaque.
            params.dimAmount = 1f;
            params.alpha = 1f;
            window.setBackgroundDrawable(new ColorDrawable(0xCC000000));
            window.setAttributes(params);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return dialog;
    }
}
