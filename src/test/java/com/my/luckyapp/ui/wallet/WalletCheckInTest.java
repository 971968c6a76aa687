/*
 * Tests the wallet tab's check-in rewards, the About screen reached from the drawer, and
 * rebuilding the wallet's views. Each test opens the app through WalletTab.open with an install
 * time a given number of days in the past. That install age decides which check-in day is today.
 */
package com.my.luckyapp.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.my.luckyapp.MainActivity;
import com.my.luckyapp.activity.AboutActivity;
import com.my.luckyapp.databinding.FragmentWalletBinding;
import com.my.luckyapp.ui.view.NewUserCheckView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.CheckInStore;
import app.core.AppStore;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WalletCheckInTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void dayOneOfTheNewUserCheckInPaysOnceAfterTheRewardAd() throws Exception {
        // open(0) means the app was installed today, which is the first day of the new-user
        // check-in.
        WalletFragment wallet = WalletTab.fragment(WalletTab.open(0));
        NewUserCheckView newUser = wallet.binding.newUserCheck;
        assertEquals(View.VISIBLE, newUser.getVisibility());
        double before = AppStore.getInstance().getCashCount();

        // Two taps must still pay only once: the balance rises by exactly 1.00.
        newUser.binding.signBtn.performClick();
        newUser.binding.signBtn.performClick();

        assertEquals(before + 1.00, AppStore.getInstance().getCashCount(), 0.001);
        // Slot 0 of the new-user check-in times now holds a time.
        assertTrue(CheckInStore.getNewUserCheckTime()[0] > 0);
        assertEquals(View.VISIBLE, newUser.binding.checkDay1.binding.checkedFrame.getVisibility());
    }

    @Test
    public void aMissedDayResetsTheThreeDayStreak() throws Exception {
        long t = System.currentTimeMillis();
        // Seven slots, one per day. Slots 0, 1, 3 and 4 hold today's time, and the zeros at 2, 5
        // and 6 are days without a check-in. The install was five days ago, so today is slot 5.
        CheckInStore.setNewUserCheckTime(new long[]{t, t, 0, t, t, 0, 0});
        WalletFragment wallet = WalletTab.fragment(WalletTab.open(5));
        double before = AppStore.getInstance().getCashCount();

        // Days 1-2, a missed day, then days 4-5: two in a row is not yet the bonus.
        wallet.binding.checkInGift.receiveBtn.performClick();
        // With only days 4 and 5 in a row, the gift button pays nothing.
        assertEquals(before, AppStore.getInstance().getCashCount(), 0.001);

        // Today's check-in makes three in a row and opens the bonus.
        wallet.binding.newUserCheck.binding.signBtn.performClick();
        double afterDay6 = AppStore.getInstance().getCashCount();
        wallet.binding.checkInGift.receiveBtn.performClick();
        // Days 4, 5 and 6 in a row unlock the bonus of 3.00, and the gift view then hides.
        assertEquals(afterDay6 + 3.00, AppStore.getInstance().getCashCount(), 0.001);
        assertEquals(View.GONE, wallet.binding.checkInGift.rootLayout.getVisibility());
    }

    @Test
    public void aboutFromTheDrawerShowsTheVersion() throws Exception {
        WalletFragment wallet = WalletTab.fragment(WalletTab.open(0));
        // This drains the queue of started activities, so the next one read is the one the drawer
        // starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the first start's own screens
        }
        wallet.binding.headerImage.performClick();
        ViewGroup drawer = wallet.binding.navView;
        // The drawer's last child is the entry that opens About.
        drawer.getChildAt(drawer.getChildCount() - 1).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        // The recorded Intent is used to build the activity, so it starts exactly as the app
        // asked.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
        assertEquals("1.4.7", about.binding.aboutVersion.getText().toString());
    }

    @Test
    public void aWalletBuiltAgainAfterOtherTabsShowsTheBalanceOnce() throws Exception {
        // Cash is added before the tab opens, so the text that is shown already includes it.
        AppStore.getInstance().addCash(2.50);
        MainActivity main = WalletTab.open(7);
        WalletFragment wallet = WalletTab.fragment(main);
        FragmentWalletBinding first = wallet.binding;
        String shown = first.accountNum.getText().toString();

        main.selectTab(0);
        shadowOf(Looper.getMainLooper()).idle();
        main.selectTab(5); // the pager now lets the wallet's page go
        shadowOf(Looper.getMainLooper()).idle();
        // Once the page has been let go, neither the fragment nor its daily check-in view may stay
        // registered as listeners.
        assertFalse(AppStore.getInstance().listeners.contains(wallet));
        assertFalse(CheckInStore.listeners.contains(first.dailyCheckView));
        main.selectTab(main.fragments.indexOf(wallet));
        shadowOf(Looper.getMainLooper()).idle();

        // Coming back creates a new binding, and the text it shows must equal the text shown
        // before.
        assertNotSame(first, wallet.binding);
        assertEquals(shown, wallet.binding.accountNum.getText().toString());
    }
}
