package com.my.luckyapp.ui.game.scratch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.my.luckyapp.Launcher;
import com.my.luckyapp.MainActivity;
import com.my.luckyapp.dialog.RewardDialog;
import com.my.luckyapp.ui.game.HomeScratchFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.core.AppStore;
import stubserver.StubServer;

/** A token card's jackpot: the reward dialog doubles it only when the ad paid its reward. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchDoubleRewardTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void anAdWatchedToTheRewardDoublesTheJackpot() throws Exception {
        assertEquals(2, playJackpotAndWatchAd(true));
    }

    @Test
    public void anAdClosedBeforeItsRewardPaysTheJackpotOnce() throws Exception {
        assertEquals(1, playJackpotAndWatchAd(false));
    }

    /** Plays a token card to a type-2 result and watches the ad; returns the tokens won / prize. */
    private static long playJackpotAndWatchAd(boolean adPaysReward) throws Exception {
        AppStore store = AppStore.getInstance();
        store.setGuideScratchCount(3);
        MainActivity main = Launcher.launchToMain().get();
        HomeScratchFragment home = (HomeScratchFragment) main.fragments.get(0);
        assertTrue(Scratching.waitFor(() -> home.adapter != null && home.adapter.getItemCount() == 25));
        // A token card (the list's last ones; the home page may have turned one into a cash card).
        int tokenCard = home.adapter.getItemCount() - 1;
        while (home.adapter.getData().get(tokenCard).getCurrencyType() != 1) {
            tokenCard--;
        }
        Scratching.tapCard(home, tokenCard);
        ScratherActivity card = Scratching.openStartedCard();
        assertEquals(1, card.card.getCurrencyType());
        // The draw is random: deal the card again (as the replay does) until it shows three of its symbol.
        for (int i = 0; i < 200 && (card.gameInfo == null || card.gameInfo.getType() != 2); i++) {
            card.gameInfo = null;
            card.viewModel.getScratchGameContent(card.card, store.getGuideScratchCount());
            Scratching.waitFor(() -> card.gameInfo != null);
        }
        assertEquals(2, card.gameInfo.getType());
        double prize = card.gameInfo.getAmount();
        int coins = store.getCoinsCount();

        Scratching.scratchAll(card);
        assertTrue(Scratching.waitFor(() -> !card.getSupportFragmentManager().getFragments().isEmpty()));
        RewardDialog dialog = (RewardDialog) card.getSupportFragmentManager().getFragments().get(0);
        if (!adPaysReward) {
            MaxRewardedAd.getInstance("YOUR_AD_UNIT_ID_1", card).setListener(new ClosedEarly(app.ads2.AdManager.getInstance(card)));
        }
        // The dialog preloaded the ad that it shows: the first tap plays it.
        dialog.binding.btnConfirm.performClick();
        Scratching.settle();
        assertTrue(Scratching.waitFor(() -> card.getSupportFragmentManager().getFragments().isEmpty()));
        return Math.round((store.getCoinsCount() - coins) / prize);
    }

    /** The player closes the ad before it pays: every event but the reward reaches the app. */
    static final class ClosedEarly implements MaxRewardedAdListener {
        private final MaxRewardedAdListener app;

        ClosedEarly(MaxRewardedAdListener app) {
            this.app = app;
        }

        @Override public void onUserRewarded(@NonNull MaxAd ad, @NonNull MaxReward reward) { }
        @Override public void onRewardedVideoStarted(@NonNull MaxAd ad) { app.onRewardedVideoStarted(ad); }
        @Override public void onRewardedVideoCompleted(@NonNull MaxAd ad) { app.onRewardedVideoCompleted(ad); }
        @Override public void onAdLoaded(@NonNull MaxAd ad) { app.onAdLoaded(ad); }
        @Override public void onAdDisplayed(@NonNull MaxAd ad) { app.onAdDisplayed(ad); }
        @Override public void onAdHidden(@NonNull MaxAd ad) { app.onAdHidden(ad); }
        @Override public void onAdClicked(@NonNull MaxAd ad) { app.onAdClicked(ad); }
        @Override public void onAdLoadFailed(@NonNull String unit, @NonNull MaxError error) { app.onAdLoadFailed(unit, error); }
        @Override public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) { app.onAdDisplayFailed(ad, error); }
    }
}
