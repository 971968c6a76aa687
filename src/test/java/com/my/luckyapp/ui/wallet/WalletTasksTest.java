/*
 * Tests that finishing the wallet's play-three-games task marks its reward as taken and adds one
 * check-in chance. The play count lives in CheckInStore, and the task view must reflect changes
 * made there directly.
 */
package com.my.luckyapp.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.my.luckyapp.databinding.ItemRewardTaskBinding;
import com.my.luckyapp.ui.view.CheckInTaskView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.CheckInStore;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WalletTasksTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void playingThreeCardsCompletesTheTaskAndGrantsACheckIn() throws Exception {
        // The app was installed eight days ago.
        WalletFragment wallet = WalletTab.fragment(WalletTab.open(8));
        CheckInTaskView tasks = wallet.binding.rewardTasks;
        assertEquals(View.VISIBLE, tasks.getVisibility());
        ItemRewardTaskBinding task1 = tasks.binding.rewardTask1;
        // The starting number of chances is recorded so the increase can be measured against it.
        int chances = CheckInStore.getDailyCheckInBean().getCanCheckTimes();

        // Play counts are added straight to CheckInStore. The view must pick them up without being
        // rebuilt.
        for (int i = 0; i < 3; i++) {
            CheckInStore.addPlayGameTimes();
        }
        assertEquals("3/3", task1.taskProgress.getText().toString());
        task1.rootLayout.performClick();
        // Two taps must grant exactly one chance: chances + 1, not chances + 2.
        task1.rootLayout.performClick();

        assertTrue(CheckInStore.getCheckTaskBean().isGetReward1());
        assertEquals(chances + 1, CheckInStore.getDailyCheckInBean().getCanCheckTimes());
    }
}
