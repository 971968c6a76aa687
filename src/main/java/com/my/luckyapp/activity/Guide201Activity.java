/*
 * Shows one guide ad from AppConfig.guideAds at the static index and opens its link when the
 * action or close button is tapped. For adType above 200, the link opens only after an age check.
 * A stored age of 0 asks for the age in a dialog, an age under 35 shows a toast and finishes, and
 * 35 or more opens the link. After an open, the tap is logged with the ad URL and the screen
 * finishes.
 */
package com.my.luckyapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.my.luckyapp.R;
import com.my.luckyapp.databinding.ActivityGuide201Binding;
import com.my.luckyapp.model.ParentListBean;

import java.util.List;

import app.core.AnalyticsTracker;

import app.common.AppConfig;
import app.common.DialogHelper;
import app.common.ShareUtils;
import app.common.UiUtils;

import prefs.PrefsHelper;

public class Guide201Activity extends BaseActivity implements View.OnClickListener {
    /**
     * Written by start and read in bindData and onClick; index must be a valid position in
     * guideAds.
     */
    public static int index, adType;
    public ActivityGuide201Binding binding;
    public AnalyticsTracker analytics;
    public List<ParentListBean.Data.ListAds> ads;

    public static void start(Context context, int index, int adType) {
        context.startActivity(new Intent(context, Guide201Activity.class));
        Guide201Activity.index = index;
        Guide201Activity.adType = adType;
    }

    /**
     * Returns true only when the link was opened, and onClick skips logging and finishing on
     * false. For example, age 40 opens the link and returns true, while age 20 finishes without
     * opening.
     */
    public final boolean checkAgeAndOpen() {
        int age = PrefsHelper.get(AppConfig.currentAgeKey, 0);
        // Zero is the default returned when no age has been stored, so the dialog is shown and the
        // screen stays open.
        if (age == 0) {
            DialogHelper.getInstance().showCurrentAgeDialog(this);
            return false;
        }

        if (age < 35) {
            ToastUtils.showShort(getString(R.string.guide_age_toast));
            finish();
            return false;
        }

        // 年龄符合要求
        ShareUtils.openInBrowser(ads.get(index).getUrl());
        return true;
    }

    public final void bindData() {
        // Returns when guideAds is null, which leaves the layout's own texts in place.
        if (ads == null) return;
        binding.contentText.setText(ads.get(index).getContent());
        // The coin amount is shown in thousands-grouped form through UiUtils.formatThousands.
        binding.priceText.setText(UiUtils.formatThousands(ads.get(index).getCoin()));
        binding.actionButton.setText(ads.get(index).getTextTitle());
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.guide_btn) {
            // Ad types of 200 or less open the link directly, with no age check.
            if (adType > 200) {
                if (!checkAgeAndOpen()) return;
            } else {
                ShareUtils.openInBrowser(ads.get(index).getUrl());
            }
            analytics.logEventWithValue("guideGo", "_" + ads.get(index).getUrl());
            finish();
        } else if (vId == R.id.guide_close) {
            if (adType > 200) {
                if (!checkAgeAndOpen()) return;
            } else {
                ShareUtils.openInBrowser(ads.get(index).getUrl());
            }
            analytics.logEventWithValue("guideClose", "_" + ads.get(index).getUrl());
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide201);
        setupStatusBar(this, binding.statusLayout, true);
        binding.setOnClickListener(this);

        analytics = AnalyticsTracker.getInstance();
        ads = AppConfig.guideAds;
        bindData();
    }

}
