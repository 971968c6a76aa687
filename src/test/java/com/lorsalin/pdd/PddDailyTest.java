/*
 * Drives the daily sign-in row of the challenge tab with the stub server started once per class.
 * It checks three rules: signing in on a day credits that day's tier to the balance and counts the
 * day, and a second click on the same day credits nothing. A last sign-in time moved days back
 * makes a freshly built DailyView reset the count. The package-visible signIn helper holds the
 * click-and-dialogs sequence for reuse.
 */
package com.lorsalin.pdd;

import static com.lorsalin.pdd.LuckyPddFragmentTest.click;
import static com.lorsalin.pdd.LuckyPddFragmentTest.idle;
import static com.lorsalin.pdd.LuckyPddFragmentTest.startChallenge;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorsalin.pdd.fragment.LuckyPddFragment;
import com.lorsalin.pdd.view.DailyView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.CountryConfig;
import prefs.PrefsHelper;
import stubserver.StubServer;

/** The daily sign-in of the challenge tab (own class: a fresh JVM, so a fresh app state). */
@RunWith(RobolectricTestRunner.class)
public class PddDailyTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** Clicks day `day` (0-based) of the sign-in row and goes through its dialogs and ad. */
    static void signIn(LuckyPddFragment pdd, int day) {
        // The row must already be laid out, since findViewByPosition returns null for a position
        // that has no view.
        pdd.dailyView.getList().getLayoutManager().findViewByPosition(day).performClick();
        idle(500);
        click(ShadowDialog.getLatestDialog(), R.id.daily_tip_ok);
        // The longer wait lets the second dialog become the latest one, so the next click reaches
        // it rather than the first dialog again.
        idle(1000);
        click(ShadowDialog.getLatestDialog(), R.id.daily_tip_ok);
    }

    @Test
    public void dailySignInCreditsTheDayTierOnceAndResetsAfterAMissedDay() throws Exception {
        LuckyPddFragment pdd = startChallenge();
        float before = pdd.money.getNowNum();

        signIn(pdd, 0);

        assertEquals(before + CountryConfig.getTierValue(1), pdd.money.getNowNum(), 0.001f);
        assertEquals(1, (int) PrefsHelper.get("dailyCount", 0));
        // Clicking the signed day again, with no dialogs handled, must not credit it a second
        // time, which the unchanged balance below checks.
        pdd.dailyView.getList().getLayoutManager().findViewByPosition(0).performClick();
        idle(1000);
        assertEquals(before + CountryConfig.getTierValue(1), pdd.money.getNowNum(), 0.001f);

        // Moves the last sign-in back 3 days (3 × 24 × 3,600,000 = 259,200,000 ms); the reset is
        // checked on a new DailyView, so building one is what reads this time.
        PrefsHelper.put("dailyTime", System.currentTimeMillis() - 3 * 24 * 3600_000L);
        DailyView reopened = new DailyView(pdd.getActivity());
        assertEquals(0, (int) PrefsHelper.get("dailyCount", 0));
        assertTrue(reopened.adapter.getData().get(0).isCanClick());
    }
}
