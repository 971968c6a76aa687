/*
 * Follows a first launch through the scratch home tab, with the stub server running for the whole
 * class. It waits for the 25 cards and checks that the first row shows its item's prize text. It
 * then takes the card activity the app opened by itself, scratches it fully with the Scratching
 * helpers, and checks that cash rose by the card's amount and the guide counter reached 1.
 */
package com.my.luckyapp.ui.game.scratch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.luckyapp.Launcher;
import com.my.luckyapp.MainActivity;
import com.my.luckyapp.R;
import com.my.luckyapp.ui.game.HomeScratchFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.core.AppStore;
import scratchgame.ScratchGameInfo;
import stubserver.StubServer;

/** A first start: the home tab lists the cards and opens one; scratching it pays its prize. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchHomeTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void homeTabListsTheCardsAndTheFirstCardPaysItsCashPrize() throws Exception {
        MainActivity main = Launcher.launchToMain().get();
        HomeScratchFragment home = (HomeScratchFragment) main.fragments.get(0);
        // waitFor pumps the main looper up to 200 times. If the adapter never reaches 25 items, it
        // returns false and this assert fails the test.
        assertTrue(Scratching.waitFor(() -> home.adapter != null && home.adapter.getItemCount() == 25));
        RecyclerView list = home.binding.recyclerView;
        assertTrue(list.getChildCount() > 0);
        TextView amount = list.getChildAt(0).findViewById(R.id.scratcher_win_amount);
        // The first row shows the adapter item's own getPrizeText value.
        assertEquals(home.adapter.getItem(0).getPrizeText(), amount.getText().toString());

        // The first visit opens a card by itself; during the guide it is a cash card.
        ScratherActivity card = Scratching.openStartedCard();
        assertTrue(Scratching.waitFor(() -> card.gameInfo != null));
        ScratchGameInfo info = card.gameInfo;
        // Type 0 is the result expected for the guide's cash card.
        assertEquals(0, info.getType());
        double cashBefore = AppStore.getInstance().getCashCount();

        Scratching.scratchAll(card);

        // The animation view becoming visible marks the end of the reveal, so the balances are
        // read only after it.
        assertTrue(Scratching.waitFor(() -> card.binding.nutsBoltsAnimationView.getVisibility() == View.VISIBLE));
        // The 1e-9 tolerance absorbs rounding when the double amount is added to the cash balance.
        assertEquals(cashBefore + info.getAmount(), AppStore.getInstance().getCashCount(), 1e-9);
        // Scratching this one guide card moves the guide counter from 0 to 1.
        assertEquals(1, AppStore.getInstance().getGuideScratchCount());
    }
}
