/*
 * Handles the reward ad started by the watch-ad task. When onLoaded fires, it adds a check-in,
 * raises the bean's ad count by one, saves the bean, redraws the panel's ad progress and logs a
 * "Video" task event.
 */
package com.my.luckyapp.ui.view;

import com.my.luckyapp.model.CheckTaskBean;

import app.core.AnalyticsTracker;

import app.common.CheckInStore;

import app.ads2.RewardFlagCallback;

public class RewardAdCallback extends RewardFlagCallback {
    private final CheckInTaskView outerView;
    private final CheckTaskBean bean;

    public RewardAdCallback(CheckInTaskView outerView, CheckTaskBean bean) {
        this.outerView = outerView;
        this.bean = bean;
    }

    @Override
    public void onLoaded() {
        CheckInStore.addCheckInTimes();
        // This is the same bean instance that watchAd read, so the saved count is its previous
        // value plus one.
        bean.setWatchAdTimes(bean.getWatchAdTimes() + 1);
        CheckInStore.setCheckTaskBean(bean);
        CheckInTaskView.refreshWatchAdText(outerView, bean);

        AnalyticsTracker.getInstance().logEventWithValue(AnalyticsTracker.taskButtonEvent, "Video");
    }
}
