/*
 * A reward dialog fragment that offers a prize the user can claim by watching a rewarded ad. Its
 * settings travel in the fragment arguments: newInstance packs them into a Bundle, and onAttach
 * unpacks them into fields before the views are built, so they are read again whenever the
 * fragment is recreated. initData shows the reward amount and starts loading the needed ad, and
 * initView applies the texts and wires the buttons. The ad's result reaches the DialogCallback
 * through RewardAdCallback. When isRewardDouble is set, no ad is loaded or shown and the confirm
 * button simply closes the dialog.
 */
package com.my.luckyapp.dialog;

import a9.DialogCallback;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.itxca.spannablex.Span;
import com.my.luckyapp.R;
import com.my.luckyapp.base.BaseDialogFragment;
import com.my.luckyapp.databinding.DialogRewardLayoutBinding;

import ads.AdManager;

import java.util.Locale;

public class RewardDialog extends BaseDialogFragment<DialogRewardLayoutBinding> {

    public static final String KEY_TITLE = "title";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_BUTTON_TEXT = "button_text";
    public static final String KEY_HEADER_IMG = "header_img";
    public static final String KEY_REWARD_AMOUNT = "reward_amount";
    public static final String KEY_IS_REWARD_DOUBLE = "is_reward_double";
    public static final String KEY_IS_REWARD_AD = "is_reward_ad";
    public static final String KEY_SHOW_PLACE = "show_place";
    public String title;
    public String content;
    public String buttonText;
    public int headerImgRes;
    public double rewardAmount;
    public boolean isRewardDouble;
    public boolean isRewardAd;
    public String showPlace;
    /**
     * This listener is set through setCallback and is not stored in the arguments. A fragment
     * rebuilt from its Bundle therefore starts with it null until it is set again.
     */
    public DialogCallback listener;

    /**
     * A static accessor that RewardAdCallback uses to read the listener at the moment the ad
     * finishes.
     */
    public static DialogCallback getListener(RewardDialog dialog) {
        return dialog.listener;
    }

    @Override
    public DialogRewardLayoutBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogRewardLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        // This branch runs only when no title was given, so it never clashes with the title set in
        // initView. A zero amount leaves the title as the layout has it.
        if(TextUtils.isEmpty(title) && rewardAmount != 0){
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            // The %.0f format rounds to a whole number, so 120.6 shows as an orange "+121 ",
            // followed by the reward gold text in bold.
            CharSequence tokenStr = Span
                    .create()
                    .text(String.format(Locale.getDefault(), "+%.0f ", rewardAmount))
                    .color(0xFFFF7E00)
                    .text(getString(R.string.reward_gold_text))
                    .typeface(Typeface.DEFAULT_BOLD)
                    .spannable();
            binding.tvTitle.setText(tokenStr);
            binding.tvTitle.setVisibility(View.VISIBLE);
        }
        // 预加载广告
        if (!isRewardDouble) {
            // Ad-backed rewards get the first ad unit through preloadRewardAd, and all others get
            // the second through loadRewardAd. These are the same units that onWatchAdClick later
            // shows for each case.
            AdManager adManager = AdManager.getInstance(activity);
            if (isRewardAd){
                adManager.preloadRewardAd(activity, "YOUR_AD_UNIT_ID_1");
            } else {
                adManager.loadRewardAd(activity, "YOUR_AD_UNIT_ID_2");
            }
        }
    }

    @Override
    public void initView() {
        // Back presses and outside taps cannot close the dialog, so the close icon, the not-now
        // button and the ad result are the only ways out.
        setCancelable(false);
        binding.btnConfirm.setOnClickListener(this::onWatchAdClick);
        View.OnClickListener listener = this::onCloseClick;
        binding.ivClose.setOnClickListener(listener);
        binding.btnNotNow.setOnClickListener(listener);
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(content);
        }
        if (!TextUtils.isEmpty(buttonText)) {
            binding.btnConfirm.setText(buttonText);
        }
        if (headerImgRes != 0) {
            binding.ivReward.setImageResource(headerImgRes);
        }
        // A doubled reward hides the close icon and strips the confirm button's drawables, which
        // leaves not-now as the only other exit.
        if (isRewardDouble) {
            binding.ivClose.setVisibility(View.GONE);
            binding.btnConfirm.setCompoundDrawables(null, null, null, null);
        }
    }

    private void onWatchAdClick(View view) {
        // For a doubled reward, the confirm tap just closes the dialog and does not call the
        // listener.
        if (isRewardDouble) {
            dismissAllowingStateLoss();
            return;
        }
        RewardAdCallback callback = new RewardAdCallback(this);
        AdManager adManager = AdManager.getInstance(activity);
        boolean show;
        if (isRewardAd){
            show = adManager.showRewardAd("YOUR_AD_UNIT_ID_1", callback, showPlace);
        } else {
            show = adManager.showRewardVideo("YOUR_AD_UNIT_ID_2", callback, showPlace);
        }
        // When the ad cannot be shown, a toast appears and the dialog stays open, so the user can
        // retry or close it.
        if (!show) {
            ToastUtils.showShort(getString(R.string.ad_load_error));
        }
    }

    /**
     * Unlike the ad path, closing always reports onDismiss before dismissing.
     */
    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onDismiss();
        }
        dismissAllowingStateLoss();
    }

    /**
     * Every value goes into the Bundle so that it survives fragment recreation, which means
     * readArguments must read the same keys back.
     */
    public static RewardDialog newInstance(String title, String content, String buttonText, int headerImgRes, double rewardAmount, boolean isRewardDouble, boolean isRewardAd, String showPlace) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_CONTENT, content);
        args.putString(KEY_BUTTON_TEXT, buttonText);
        args.putInt(KEY_HEADER_IMG, headerImgRes);
        args.putDouble(KEY_REWARD_AMOUNT, rewardAmount);
        args.putBoolean(KEY_IS_REWARD_DOUBLE, isRewardDouble);
        args.putBoolean(KEY_IS_REWARD_AD, isRewardAd);
        args.putString(KEY_SHOW_PLACE, showPlace);
        RewardDialog dialog = new RewardDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public final void readArguments(Bundle args) {
        title = args.getString(KEY_TITLE);
        content = args.getString(KEY_CONTENT);
        buttonText = args.getString(KEY_BUTTON_TEXT);
        headerImgRes = args.getInt(KEY_HEADER_IMG);
        rewardAmount = args.getDouble(KEY_REWARD_AMOUNT);
        isRewardDouble = args.getBoolean(KEY_IS_REWARD_DOUBLE);
        isRewardAd = args.getBoolean(KEY_IS_REWARD_AD);
        showPlace = args.getString(KEY_SHOW_PLACE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // Without arguments, for example when the dialog is constructed directly, the fields keep
        // their defaults: null texts, zero amounts and false flags.
        if (args != null) {
            readArguments(args);
        }
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public RewardDialog setCallback(DialogCallback listener) {
        this.listener = listener;
        return this;
    }

}
