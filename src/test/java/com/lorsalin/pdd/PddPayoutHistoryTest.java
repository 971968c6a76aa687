/*
 * Follows a reward from the SDK's pending queue through the challenge tab's payout icon to the
 * payouts screen opened from the wallet drawer of tab 3. The test then lays out that screen's list
 * by hand and checks that it holds a single row reading the reward label and 30.
 */
package com.lorsalin.pdd;

import static com.lorsalin.pdd.LuckyPddFragmentTest.idle;
import static com.lorsalin.pdd.LuckyPddFragmentTest.openChallengeTab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.pdd.fragment.LuckyPddFragment;
import com.my.luckyapp.MainActivity;
import com.my.luckyapp.activity.CompletedActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.PrivonorManager;
import io.privonor.sdk.Privonor;
import stubserver.StubServer;

/** A payout from the challenge tab lands in the history the wallet drawer opens (own JVM). */
@RunWith(RobolectricTestRunner.class)
public class PddPayoutHistoryTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void aPayoutAppearsInThePayoutHistoryOfTheWalletDrawer() throws Exception {
        LuckyPddFragment pdd = openChallengeTab();
        // Queues a reward of 30, so that the payout below has an amount to record.
        Privonor.pendingRewards.add(30);
        PrivonorManager.getInstance(pdd.getActivity()).requestRewards(null);
        pdd.binding.payoutIcon.performClick();
        idle(500);

        MainActivity main = (MainActivity) pdd.getActivity();
        main.selectTab(3);
        idle(100);
        // Empties Robolectric's queue of started activities, so the start read after the drawer
        // click is the payouts screen and not one left from the launch.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the first start's own screens
        }
        main.findViewById(com.my.luckyapp.R.id.drawer_payouts).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CompletedActivity history = Robolectric.buildActivity(CompletedActivity.class, next).setup().get();
        // Both waits come before the list is read: a real sleep, then a run of the main looper's
        // queued tasks.
        Thread.sleep(300);
        idle(100);
        assertEquals(main.getString(com.my.luckyapp.R.string.wallet_payouts), history.binding.titleText.getText().toString());
        RecyclerView items = history.binding.itemRecycler;
        // Measure specs of 0 mean an UNSPECIFIED size; the layout into 1080 × 4000 px makes the
        // RecyclerView create its holders, without which findViewHolderForAdapterPosition(0)
        // returns null.
        items.measure(0, 0);
        items.layout(0, 0, 1080, 4000);
        assertEquals(1, items.getAdapter().getItemCount());
        TextView price = items.findViewHolderForAdapterPosition(0).itemView.findViewById(com.my.luckyapp.R.id.item_completed_price);
        // The price row reads the task-reward label, a colon and the amount, trimmed of
        // surrounding space.
        assertEquals(main.getString(com.my.luckyapp.R.string.task_reward) + ": 30", price.getText().toString().trim());
    }
}
