/*
 * Before each test, seeds six claimable PddBean tasks, one for each data type handled here: 203,
 * 103, 204, 105, 100 and 0. Every task shares SECOND_URL and has finish count and time set to 1.
 * openTasks launches the app, clears the activities it started, taps the tasks tab and lays the
 * list out at a fixed size. The first test checks what each type leads to, through click counts in
 * the database and the next started intent. The second clicks one task twice: it must become
 * finished, then leave the list and appear in CompletedActivity, opened from the drawer.
 */
package com.my.luckyapp.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.pdd.model.PddBean;
import com.my.luckyapp.Launcher;
import com.my.luckyapp.MainActivity;
import com.my.luckyapp.R;
import com.my.luckyapp.activity.CompletedActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.ads2.AdManager;
import app.db.DatabaseManager;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProgressFragmentTest {
    /**
     * Every seeded task shares this second URL, so the ad task types are checked by comparing the
     * opened intent with this value.
     */
    private static final String SECOND_URL = "https://second.example/run";

    private DatabaseManager db;
    private MainActivity main;
    private ProgressFragment tasks;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void seed() {
        // The database instance is shared between tests, so seeding resets the rows by id instead
        // of assuming an empty table.
        db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        task(1, 203, "max_inter", 0);
        task(2, 103, "pangle_inter", 0);
        task(3, 204, "max_reward", 0);
        task(4, 105, "pangle_reward", 0);
        task(5, 100, "https://api.whatsapp.com/send?phone=1", 0);
        task(6, 0, "https://offer.example/task6", 0);
    }

    private void task(long id, int dataType, String url, int clickCount) {
        // Deleting by id before saving puts each task back in the same state whatever an earlier
        // test wrote to it.
        db.deletePddById(id);
        PddBean bean = new PddBean();
        bean.setId(id);
        bean.setDataType(dataType);
        bean.setUrl(url);
        bean.setSecondUrl(SECOND_URL);
        bean.setTitle("Task " + id);
        bean.setContent("content " + id);
        // The price is 100 times the id, so for example task 6 is worth 600.
        bean.setNumPrice(100 * (int) id);
        bean.setFinishCount(1);
        bean.setFinishTime(1);
        bean.setClickCount(clickCount);
        bean.setCanCompleted(true);
        db.savePddBean(bean);
    }

    /** Starts the app and opens the tasks tab from the bar. */
    private RecyclerView openTasks() throws Exception {
        main = Launcher.launchToMain().get();
        // Drops the intents started during launch, so nextStarted only returns those caused by
        // task clicks.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The loop does not stop at the first match; if several ProgressFragments were present,
        // the last one would be used.
        for (int i = 0; i < main.fragments.size(); i++) {
            if (main.fragments.get(i) instanceof ProgressFragment) {
                tasks = (ProgressFragment) main.fragments.get(i);
                main.navContainer.tabs.get(i).performClick();
            }
        }
        idle(400);
        return tasks.getView().findViewById(R.id.task_recycler_view);
    }

    /**
     * The sleep gives background threads real time, and idleFor advances the looper clock by the
     * same amount.
     */
    private void idle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // tasks is still null until openTasks assigns it, so this skips the layout step.
        RecyclerView list = tasks == null ? null : tasks.getView().findViewById(R.id.task_recycler_view);
        if (list != null) {
            list.measure(0, 0);
            // The fixed 1080 by 4000 bounds give the rows view holders, so
            // findViewHolderForAdapterPosition can find them.
            list.layout(0, 0, 1080, 4000);
        }
    }

    private void clickTask(RecyclerView list, long id) throws InterruptedException {
        // Rows are matched by task id rather than by position because claimed tasks leave the list
        // and the positions shift.
        List<?> data = ((com.my.luckyapp.adapter.TaskAdapter) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (((PddBean) data.get(i)).getId() == id) {
                // The row must have a view holder; otherwise this throws. An id that is not listed
                // clicks nothing, and the asserts that follow report it.
                list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_task_btn).performClick();
            }
        }
        idle(200);
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachDataTypeEndsInItsAdCallbackOrItsUrl() throws Exception {
        RecyclerView list = openTasks();
        AdManager ads = AdManager.getInstance(main);
        // The ad unit names are the same strings stored as these tasks' URLs, so each ad is loaded
        // before its task is clicked.
        ads.loadInterstitial("max_inter");
        ads.loadPangleInterstitial("pangle_inter", false);
        ads.loadRewarded("max_reward");
        ads.loadPangleRewarded("pangle_reward", false);

        // Interstitials (203, 103): the close callback opens the second URL and counts the click;
        // rewarded (204, 105): the reward counts it, the close opens the second URL.
        for (long id = 1; id <= 4; id++) {
            clickTask(list, id);
            assertEquals("task " + id, 1, db.getPddById(id).getClickCount());
            // Each pass consumes exactly one started intent, which must be the second URL opened
            // after the ad.
            assertEquals(SECOND_URL, nextStarted().getDataString());
        }

        // 100: the WhatsApp link opens in its app, and no click is counted.
        clickTask(list, 5);
        Intent whatsApp = nextStarted();
        // The intent is aimed at the WhatsApp package, not at a browser.
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals("https://api.whatsapp.com/send?phone=1", whatsApp.getDataString());
        assertEquals(0, db.getPddById(5).getClickCount());

        // Any other type opens its URL and counts the click.
        clickTask(list, 6);
        assertEquals("https://offer.example/task6", nextStarted().getDataString());
        assertEquals(1, db.getPddById(6).getClickCount());
    }

    @Test
    public void aClaimedTaskLeavesTheListAndAppearsInTheHistory() throws Exception {
        RecyclerView list = openTasks();
        TaskAdapterRows rows = new TaskAdapterRows(list);

        clickTask(list, 6);
        // The first click on the type 0 task marks it finished, and its row label changes to
        // wallet_completed.
        assertTrue(db.getPddById(6).isFinish());
        assertEquals(main.getString(R.string.wallet_completed), rows.status(6));

        // The second click claims it: canCompleted becomes false and the row leaves the list, so
        // status returns null.
        clickTask(list, 6);
        assertFalse(db.getPddById(6).getCanCompleted());
        assertNull(rows.status(6));

        // Clears the intents started by the task clicks, so the next started intent is the one for
        // the completed list.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.selectTab(3);
        idle(100);
        main.findViewById(R.id.drawer_completed).performClick();
        CompletedActivity history = Robolectric.buildActivity(CompletedActivity.class, nextStarted()).setup().get();
        // The short real sleep followed by an idle lets CompletedActivity load its rows before the
        // list is laid out.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView items = history.findViewById(R.id.completed_recycler_item);
        items.measure(0, 0);
        items.layout(0, 0, 1080, 4000);
        // Task 6 is the only task claimed, so the history list has exactly one row.
        assertEquals(1, items.getAdapter().getItemCount());
        TextView title = items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_completed_title);
        assertEquals("Task 6", title.getText().toString());
    }

    /** Reads the status label of a task's row, or null when the task is not listed. */
    private static class TaskAdapterRows {
        final RecyclerView list;

        TaskAdapterRows(RecyclerView list) {
            this.list = list;
        }

        /**
         * Returns null when the id is missing from the adapter data, and throws if the matching
         * row has no view holder.
         */
        String status(long id) {
            List<?> data = ((com.my.luckyapp.adapter.TaskAdapter) list.getAdapter()).getData();
            for (int i = 0; i < data.size(); i++) {
                if (((PddBean) data.get(i)).getId() == id) {
                    TextView status = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_task_tasking);
                    return status.getText().toString();
                }
            }
            return null;
        }
    }
}
