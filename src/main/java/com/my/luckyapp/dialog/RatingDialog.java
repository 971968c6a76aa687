/*
 * A rating prompt shown as a centered popup, opened from the home screen or from the wallet as
 * fromHome says. When opened from home, the title, text, image and store link may be replaced with
 * the current ad from AppConfig. Tapping the rate button opens the store link, tells the callback,
 * logs which screen the prompt came from and records in preferences that the first rating is done.
 * The skip button only tells the callback, and every click closes the popup.
 */
package com.my.luckyapp.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.my.luckyapp.App;
import com.my.luckyapp.R;
import com.my.luckyapp.databinding.DialogRatingBinding;

import app.common.AppConfig;

import app.common.ShareUtils;

import app.core.AnalyticsTracker;

import prefs.PrefsHelper;

public class RatingDialog extends CenterPopupView implements View.OnClickListener {

    public DialogRatingBinding binding;
    public Context context;
    public boolean fromHome;
    public RatingCallback listener;
    /**
     * This is the default store link, which bindAdContent may overwrite with the current ad's
     * link. The rate button and the analytics both use whatever value it holds at click time.
     */
    public String storeUrl = AppConfig.playStoreUrlB;
    public AnalyticsTracker analytics;

    public interface RatingCallback {
        void onRate();
        void onSkip();
    }

    public RatingDialog(@NonNull Context context, boolean fromHome, RatingCallback listener) {
        super(context);
        this.context = context;
        this.fromHome = fromHome;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rating;
    }

    @Override
    public void onCreate() {
        binding = DataBindingUtil.bind(getPopupImplView());
        analytics = AnalyticsTracker.getInstance();
        // Hands this dialog to the data-bound layout as its click listener, and the layout then
        // routes taps to onClick.
        binding.setOnClickListener(this);

        if (fromHome) {
            bindAdContent();
        }

        // This check runs after bindAdContent, so the ad image is hidden only when no ad link
        // replaced the default and storeUrl still equals this fixed link.
        if (storeUrl.equals("https://play.google.com/store/apps/details?id=com.game.whale.lucky.cash")) {
            binding.adImage.setVisibility(View.GONE);
        }
    }

    public final void bindAdContent() {
        // Starting from empty strings means that a missing ad, or any empty ad field, leaves the
        // layout's own text or image in place.
        String title = "", content = "", imageUrl = "";
        if (AppConfig.currentAd != null) {
            title = AppConfig.currentAd.getTextTitle();
            content = AppConfig.currentAd.getContent();
            imageUrl = AppConfig.currentAd.getPhotoUrl();
            if (!AppConfig.currentAd.getUrl().isEmpty()) {
                storeUrl = AppConfig.currentAd.getUrl();
            }
        }

        if (!StringUtils.isEmpty(title)) {
            binding.titleText.setText(title);
        }
        if (!StringUtils.isEmpty(content)) {
            binding.contentText.setText(content);
        }
        if (!StringUtils.isEmpty(imageUrl)) {
            // The image is loaded through the application instance rather than the dialog's
            // context.
            Glide.with(App.getInstance())
                    .load(imageUrl)
                    .into(binding.ratingImage);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.secondText) {
            ShareUtils.openStore(storeUrl);
            if (listener != null) {
                listener.onRate();
            }

            if (fromHome) {
                analytics.logEventWithValue("homeRating", storeUrl);
            } else {
                analytics.logEventWithValue("walletRating", storeUrl);
            }
            // This flag is written only on the rate path, so skipping leaves the first-rating flag
            // unchanged.
            PrefsHelper.put(AppConfig.isFirstRatingKey, false);
        } else if (v == binding.firstText) {
            if (listener != null) {
                listener.onSkip();
            }
        }
        dismiss();
    }
}
