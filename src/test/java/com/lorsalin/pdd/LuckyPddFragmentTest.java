package com.lorsalin.pdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.lorsalin.pdd.fragment.LuckyPddFragment;
import com.lorsalin.pdd.model.CategoryBean;
import com.lorsalin.pdd.model.ParentDataBean;
import com.lorsalin.pdd.model.PddBean;
import com.sun.net.httpserver.HttpHandler;
import com.my.luckyapp.Launcher;
import com.my.luckyapp.MainActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.core.CountryConfig;
import app.core.LuckyDataRepository;
import app.db.DatabaseManager;
import okhttp3.Dispatcher;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LuckyPddFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @After
    public void closeDatabase() {
        // The database outlives the test's application; the next test's app opens a new one.
        DatabaseManager.INSTANCE.helper.close();
        DatabaseManager.INSTANCE = null;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Opens the app and its challenge tab, as a person does. */
    static LuckyPddFragment openChallengeTab() throws Exception {
        MainActivity main = Launcher.launchToMain().get();
        LuckyPddFragment pdd = null;
        for (int i = 0; i < main.fragments.size(); i++) {
            if (main.fragments.get(i) instanceof LuckyPddFragment) {
                pdd = (LuckyPddFragment) main.fragments.get(i);
                main.selectTab(i);
            }
        }
        idle(100);
        return pdd;
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle(1000);
    }

    @Test
    public void firstOpenStartsTheChallengeAtTheThresholdShare() throws Exception {
        LuckyPddFragment pdd = openChallengeTab();
        assertEquals(0, pdd.money.getStatus());

        click(ShadowDialog.getLatestDialog(), R.id.money_tip_ok);

        assertEquals(1, pdd.money.getStatus());
        float start = pdd.money.getNowNum();
        assertTrue(start >= 0.76f * CountryConfig.DEFAULT_RATE && start <= 0.78f * CountryConfig.DEFAULT_RATE);
        assertTrue(pdd.money.getTime() > System.currentTimeMillis() + 23 * 3600_000L);
        assertEquals(pdd.money.getNowNum(), pdd.db.getMoneyByItemId(-1L).getNowNum(), 0f);
    }

    @Test
    public void anExpiredChallengeThatIsTriedAgainCountsDownAgain() throws Exception {
        LuckyPddFragment first = startChallenge();
        first.money.setTime(System.currentTimeMillis() - 1000);
        first.db.saveMoney(first.money);

        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the first start's own screens
        }
        // Back the next day: the challenge has run out below the target and offers another try.
        LuckyPddFragment pdd = openChallengeTab();
        click(ShadowDialog.getLatestDialog(), R.id.money_tip_ok);

        assertTrue(pdd.money.getTime() > System.currentTimeMillis() + 23 * 3600_000L);
        assertFalse(pdd.moneyView.timeText.getText().toString().endsWith("00:00:00.0"));
    }

    @Test
    public void aRefreshListsTheCategoriesOfEveryPageOnce() throws Exception {
        LuckyPddFragment pdd = openChallengeTab();
        LuckyDataRepository repository = LuckyDataRepository.getInstance();
        waitFor(() -> pdd.parentList != null && !repository.hasParentNextPage());
        List<ParentDataBean.Data.list> before = pdd.parentList;

        pdd.onRefresh(1);
        waitFor(() -> pdd.parentList != before && !repository.hasParentNextPage());

        // The stand-in's two pages of parents hold eleven categories.
        assertEquals(List.of("Apps", "Daily", "Finance", "Games", "Offers", "Quiz", "Shopping", "Social", "Surveys", "Videos",
                        "Web games"),
                pdd.categories.stream().map(CategoryBean::getName).sorted().collect(Collectors.toList()));
    }

    @Test
    public void aLoadShowsTheFirstCategoryOnceWithNoEmptyMessage() throws Exception {
        LuckyPddFragment pdd = openChallengeTab();
        waitFor(() -> !pdd.adapter.getData().isEmpty());
        waitForAnswers();
        // Web games, whose rows are all of a type the list drops, is not the category shown.
        assertFalse(pdd.adapter.hasFooterLayout());

        // The first category's first page answered again (the list asks it as page 0 and page 1).
        pdd.onLoadMore(1);
        waitForAnswers();
        assertEquals(ids(pdd.itemsByChild.get(pdd.currentChildId)), ids(pdd.adapter.getData()));
    }

    @Test
    public void anUnreadableAnswerEndsTheLoadWithTheEmptyMessage() throws Exception {
        HttpHandler backend = StubServer.HOSTS.get("www.api-host.example");
        StubServer.HOSTS.put("www.api-host.example",
                exchange -> StubServer.send(exchange, 200, "application/json", "<html>".getBytes()));
        try {
            LuckyPddFragment pdd = openChallengeTab();
            waitForAnswers();
            assertFalse(pdd.binding.refreshLayout.isRefreshing());
            assertTrue(pdd.adapter.hasFooterLayout());
            // A tap on the header with no task in the list does nothing.
            pdd.binding.headerText.performClick();
            assertTrue(pdd.adapter.getData().isEmpty());
        } finally {
            StubServer.HOSTS.put("www.api-host.example", backend);
        }
    }

    private static List<Long> ids(List<PddBean> items) {
        return items.stream().map(PddBean::getId).collect(Collectors.toList());
    }

    /** Opens the tab and starts the challenge from its first dialog. */
    static LuckyPddFragment startChallenge() throws Exception {
        LuckyPddFragment pdd = openChallengeTab();
        click(ShadowDialog.getLatestDialog(), R.id.money_tip_ok);
        idle(2500);
        return pdd;
    }

    /** Starts the challenge and waits for the first page of tasks. */
    static LuckyPddFragment startChallengeWithTasks() throws Exception {
        LuckyPddFragment pdd = startChallenge();
        waitFor(() -> !pdd.adapter.getData().isEmpty());
        return pdd;
    }

    /** Lets the list's requests answer until none is left. */
    static void waitForAnswers() throws InterruptedException {
        Dispatcher calls = OkHttpUtils.getOkHttpClient().dispatcher();
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Lets the app's requests answer until done holds (10 s at most). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(50);
        }
    }
}
