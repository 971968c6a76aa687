/*
 * Reward-ad callback for one new-user check-in day: when its onLoaded hook runs, it recolours the
 * owner's sign button, credits the chosen item through claimDay and marks today as checked in.
 */
package com.my.luckyapp.ui.view;

import java.util.List;

import app.ads2.RewardFlagCallback;

import app.common.CheckInStore;

public class CheckInTask extends RewardFlagCallback {
    public final NewUserCheckView owner;
    public final List<NewUserCheckItem> items;
    public final int index;

    public CheckInTask(NewUserCheckView owner, List<NewUserCheckItem> items, int index) {
        this.owner = owner;
        this.items = items;
        this.index = index;
    }

    @Override
    public void onLoaded() {
        NewUserCheckView.getBinding(owner).signBtn.getShapeDrawableBuilder()
                .setSolidGradientColors(-5984845, -5984845).intoBackground();
        owner.claimDay(items.get(index), index);
        CheckInStore.setTodayChecked(true);
    }
}
