/*
 * Shows one guide ad from AppConfig.guideAds at the static index, with its title, content and
 * price. Either of two go buttons, or the close button, opens the ad's link. For adType above 200
 * an age check runs first: a stored age of 0 opens the age dialog, an age under 35 shows a toast
 * and finishes, and otherwise the link opens. Each successful open is logged with the ad URL under
 * "guideGo" or "guideClose", then the screen finishes.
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
import com.my.luckyapp.databinding.ActivityGuide202Binding;
import com.my.luckyapp.model.ParentListBean;

import java.util.List;

import app.core.AnalyticsTracker;

import app.common.AppConfig;
import app.common.DialogHelper;
import app.common.ShareUtils;
import app.common.StatusBarUtils;

import prefs.PrefsHelper;

public class Guide202Activity extends BaseActivity implements View.OnClickListener {
    /**
     * Set statically by start and read in bindData and onClick; index must fall within guideAds.
     */
    public static int index, adType;
    public ActivityGuide202Binding binding;
    public AnalyticsTracker analytics;
    public List<ParentListBean.Data.ListAds> ads;
    public static void start(Context context, int index, int adType) {
        context.startActivity(new Intent(context, Guide202Activity.class));
        Guide202Activity.index = index;
        Guide202Activity.adType = adType;
    }

    public final boolean checkAgeAndOpen() {
        int age = PrefsHelper.get(AppConfig.currentAgeKey, 0);
        // With no stored age, this returns false without opening, so onClick neither logs nor
        // finishes.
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
        if (ads == null) return;
        binding.titleText.setText(ads.get(index).getTextTitle());
        // Literal backslash-n pairs in the content become real line breaks, so "a\nb" as typed
        // text shows on two lines.
        binding.contentText.setText(ads.get(index).getContent().replace("\\n","\n"));
        // The coin value fills the guide_price format string, and the title and salary fields get
        // the same text.
        binding.titlePrice.setText(String.format(getString(R.string.guide_price), String.valueOf(ads.get(index).getCoin())));
        binding.salaryPrice.setText(String.format(getString(R.string.guide_price), String.valueOf(ads.get(index).getCoin())));
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Both go buttons share a single path and log under the same event name.
        if (vId == R.id.guide_go || vId == R.id.guide_way_go) {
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide202);
        setupStatusBar(this, binding.statusLayout, false);
        // After the shared status-bar padding, the status bar colour is set to the yellow
        // resource.
        StatusBarUtils.setStatusBarColor2(this, getResources().getColor(R.color.colorYellow), false);
        binding.setOnClickListener(this);

        analytics = AnalyticsTracker.getInstance();
        ads = AppConfig.guideAds;
        bindData();
    }
}
