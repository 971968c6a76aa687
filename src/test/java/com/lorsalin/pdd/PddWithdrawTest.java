/*
 * Presses withdraw twice on the challenge tab. With the starting balance it must show the
 * shortfall dialog and leave the account at zero. With the balance set to exactly the rate, it
 * must move that sum to the account, open WalletActivity and leave the tab's balance at most 78%
 * of the rate.
 */
package com.lorsalin.pdd;

import static com.lorsalin.pdd.LuckyPddFragmentTest.idle;
import static com.lorsalin.pdd.LuckyPddFragmentTest.startChallenge;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lorsalin.pdd.activity.WalletActivity;
import com.lorsalin.pdd.fragment.LuckyPddFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.core.AppStore;
import app.core.CountryConfig;
import app.core.MoneyFormat;
import stubserver.StubServer;

/** Withdrawing from the challenge tab (own class: a fresh JVM, so a fresh app state). */
@RunWith(RobolectricTestRunner.class)
public class PddWithdrawTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void withdrawBelowTheThresholdShowsTheDifferenceAndAtItMovesTheBalance() throws Exception {
        LuckyPddFragment pdd = startChallenge();
        float start = pdd.money.getNowNum();

        pdd.moneyView.withdrawText.performClick();
        idle(500);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.money_diff_content);
        // Shortfall text: the symbol plus the rate minus the rounded balance, e.g. a rate of 100
        // and a rounded balance of 12.5 give the symbol followed by the formatted 87.5.
        String diff = CountryConfig.DEFAULT_SYMBOL + MoneyFormat.format(CountryConfig.DEFAULT_RATE - MoneyFormat.round(start));
        assertEquals(pdd.getString(R.string.money_withdraw_diff, diff), content.getText().toString());
        assertEquals(0f, AppStore.getInstance().getAccountNum(), 0f);

        // A balance equal to the rate is enough to withdraw.
        pdd.money.setNowNum(CountryConfig.DEFAULT_RATE);
        pdd.moneyView.withdrawText.performClick();
        idle(500);

        assertEquals(CountryConfig.DEFAULT_RATE, AppStore.getInstance().getAccountNum(), 0.001f);
        // The wallet start must be the next one queued, so no other activity may be started
        // between the click and this read.
        Intent wallet = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WalletActivity.class.getName(), wallet.getComponent().getClassName());
        assertTrue(pdd.money.getNowNum() <= 0.78f * CountryConfig.DEFAULT_RATE);
    }
}
