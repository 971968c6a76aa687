/*
 * Handles the second-scratch reward dialog. Confirming replays the same card on a fresh scratch
 * surface, and dismissing closes the activity with an interstitial.
 */
package com.my.luckyapp.ui.game.scratch;

import com.my.luckyapp.databinding.ViewScratchGameBinding;

import a9.DialogCallback;
import app.core.AppStore;

public class RewardDialogCallback implements DialogCallback {

    private final ScratherActivity activity;
    private final AppStore appStore;

    public RewardDialogCallback(ScratherActivity activity, AppStore appStore) {
        this.activity = activity;
        this.appStore = appStore;
    }

    @Override
    public void onConfirm() {
        // The reset clears the scratched surface and the listener is attached again, because
        // onScratchRevealed detached it. New cell content is then requested for the same card with
        // the current guide count.
        final ViewScratchGameBinding viewBinding = ScratherActivity.getBinding(activity).scratchGameView.getBinding();
        viewBinding.scratchView.reset();
        viewBinding.scratchView.setRevealListener(activity.revealListener);
        activity.viewModel.getScratchGameContent(activity.card, appStore.getGuideScratchCount());
    }

    @Override
    public void onDismiss() {
        activity.exitScreen(true);
    }
}
