/*
 * Prepares the store before launch: guide finished (3), one play counted, 25000 coins, and two
 * unlocks dated on the previous day. It then scratches the first card part way and opens a second
 * one. The second card must show ScratchUnlockDialog. Its token button must take exactly 10000
 * coins, mark the scratch unlocked and close the dialog while the card stays open.
 */
package com.my.luckyapp.ui.game.scratch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.my.luckyapp.Launcher;
import com.my.luckyapp.MainActivity;
import com.my.luckyapp.dialog.ScratchUnlockDialog;
import com.my.luckyapp.ui.game.HomeScratchFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.core.AppStore;
import app.core.DateUtils;
import stubserver.StubServer;

/** After the guide every second play is gated; paying 10000 tokens opens it (twice a day). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchUnlockTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void theSecondPlayAfterTheGuideIsGatedAndPayingTokensTakesThem() throws Exception {
        AppStore store = AppStore.getInstance();
        store.setGuideScratchCount(3);
        store.setScratchCount(1);
        // Adding 25000 keeps the balance well above the 10000-token price, so the token button can
        // pay.
        store.addCoins(25000);
        // Yesterday's two token unlocks do not count today.
        store.setUnlockScratchCount(2);
        // 86_400_000 ms is one day. The stored count of 2 is therefore dated at the start of the
        // previous day, not today.
        store.setUnlockScratchDate(DateUtils.getStartOfToday() - 86_400_000L);
        MainActivity main = Launcher.launchToMain().get();
        HomeScratchFragment home = (HomeScratchFragment) main.fragments.get(0);
        assertTrue(Scratching.waitFor(() -> home.adapter != null && home.adapter.getItemCount() == 25));

        // One play counted so far: this card is open.
        Scratching.tapCard(home, 0);
        ScratherActivity first = Scratching.openStartedCard();
        // Settling first lets any gate dialog appear. The empty fragment list then shows that this
        // card opened without one.
        Scratching.settle();
        assertTrue(first.getSupportFragmentManager().getFragments().isEmpty());
        // One partial stroke starts the play without revealing the card, and is enough to move the
        // scratch count from 1 to 2.
        Scratching.scratchOnce(first);
        assertEquals(2, store.getScratchCount());

        // The next card asks for the unlock.
        Scratching.tapCard(home, 1);
        ScratherActivity second = Scratching.openStartedCard();
        Scratching.settle();
        // The gate dialog is expected as the card's first fragment. If it is missing, get or the
        // cast throws.
        ScratchUnlockDialog gate = (ScratchUnlockDialog) second.getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.VISIBLE, gate.binding.btnUnlockTokens.getVisibility());
        // The coin count is read just before the tap, so the difference checked below is exactly
        // the unlock price.
        int coins = store.getCoinsCount();
        gate.binding.btnUnlockTokens.performClick();
        Scratching.settle();

        // Paying with tokens takes exactly 10000 coins.
        assertEquals(coins - 10000, store.getCoinsCount());
        assertTrue(store.isUnlockScratch());
        assertTrue(second.getSupportFragmentManager().getFragments().isEmpty());
        assertTrue(!second.isFinishing());
    }
}
