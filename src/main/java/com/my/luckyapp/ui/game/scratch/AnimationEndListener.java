/*
 * Bridges the reward animation view's callback back into the activity. When the animation ends it
 * calls ScratherActivity.onRevealAnimationEnd, and the start event is ignored.
 */
package com.my.luckyapp.ui.game.scratch;

import com.my.luckyapp.ui.game.scratch.view.BonusAndNutsBoltsAnimationView;

public final class AnimationEndListener implements BonusAndNutsBoltsAnimationView.RewardCallback {

    private final ScratherActivity activity;

    public AnimationEndListener(ScratherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd() {
        ScratherActivity.onRevealAnimationEnd(activity);
    }

    @Override
    public void onStart() {}
}
