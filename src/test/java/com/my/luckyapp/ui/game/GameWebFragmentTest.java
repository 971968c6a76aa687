/*
 * Tests the games tab of MainActivity against the stub server, which runs once for the whole
 * class. The app is launched either through Launcher.launchToMain or by building MainActivity
 * directly; then the tab is tapped and the main looper is pumped until the adapter has data. The
 * tests compare the stored list (25 games) with the bundled fallback (6 games). Tapping a game
 * must add exactly one "adShow" analytics event and then start a VIEW intent for that game's URL.
 * Coming back after 21 seconds must show a RewardDialog whose dismissal credits coins only once.
 */
package com.my.luckyapp.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.my.luckyapp.Launcher;
import com.my.luckyapp.MainActivity;
import com.my.luckyapp.R;
import com.my.luckyapp.dialog.RewardDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import app.core.AppStore;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GameWebFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** Taps the games tab and waits until its list is filled. */
    private static GameWebFragment openGamesTab(MainActivity main) throws InterruptedException {
        // The scan stops at the first GameWebFragment. If there is none, get runs past the end of
        // the list and throws.
        int tab = 0;
        while (!(main.fragments.get(tab) instanceof GameWebFragment)) tab++;
        main.navContainer.tabs.get(tab).performClick();
        GameWebFragment games = (GameWebFragment) main.fragments.get(tab);
        // Polls up to 200 times with 50 ms sleeps, about ten seconds, because the list is filled
        // by background work. A timeout does not fail here; the caller's asserts catch an empty
        // list. The last idle lets the filled list lay out its rows.
        for (int i = 0; i < 200 && (games.adapter == null || games.adapter.getData().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return games;
    }

    private static String firstName(GameWebFragment games) {
        RecyclerView list = games.binding.recyclerView;
        // Position 0 must already have a laid-out view holder. Otherwise
        // findViewHolderForAdapterPosition returns null and this line throws.
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_game_name);
        return name.getText().toString();
    }

    /** Taps the first game and returns the link it opened. */
    private static Intent tapFirstGame(GameWebFragment games) {
        games.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened;
        // The tap may record other started activities first. The loop discards them until it
        // reaches an ACTION_VIEW intent, or returns null when none is left.
        do {
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (opened != null && !Intent.ACTION_VIEW.equals(opened.getAction()));
        return opened;
    }

    @Test
    public void listShowsTheGamesTheSplashStored() throws Exception {
        GameWebFragment games = openGamesTab(Launcher.launchToMain().get());
        // The 25 rows come from what the splash path stored, so this test must launch through
        // Launcher rather than build MainActivity directly.
        assertEquals(25, games.adapter.getData().size());
        assertEquals("Game 1", firstName(games));
    }

    @Test
    public void withNothingStoredTheBundledGamesShow() throws Exception {
        GameWebFragment games = openGamesTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(6, games.adapter.getData().size());
        assertEquals("Fruit Match", firstName(games));
    }

    @Test
    public void tappingAGameShowsTheAdThenOpensItsLink() throws Exception {
        MainActivity main = Launcher.launchToMain().get();
        GameWebFragment games = openGamesTab(main);
        List<String> events = FirebaseAnalytics.getInstance(main).eventNames;
        // The count is taken after the tab is open because launching may already have logged ad
        // shows. Only the increase caused by the tap is asserted.
        int adsShown = Collections.frequency(events, "adShow");

        Intent opened = tapFirstGame(games);
        assertEquals(adsShown + 1, Collections.frequency(events, "adShow"));
        assertEquals(games.adapter.getItem(0).getUrl(), opened.getDataString());
    }

    @Test
    public void comingBackAfterPlayingGrantsTheRewardOnce() throws Exception {
        ActivityController<MainActivity> main = Launcher.launchToMain();
        GameWebFragment games = openGamesTab(main.get());
        tapFirstGame(games);
        int before = AppStore.getInstance().getCoinsCount();

        // Moves the clock 21 seconds past the tap before the pause and resume that model coming
        // back from the game.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        main.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        RewardDialog dialog = (RewardDialog) games.getChildFragmentManager().findFragmentByTag(RewardDialog.class.getName());
        assertNotNull(dialog);
        // Even "not now" credits the reward. The cast truncates rewardAmount to an int before it
        // is compared with the coin count.
        dialog.binding.btnNotNow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + (int) dialog.rewardAmount, AppStore.getInstance().getCoinsCount());

        // A second return without a new game tap must show no dialog and leave the coins as they
        // are, so each play pays its reward only once.
        main.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(games.getChildFragmentManager().findFragmentByTag(RewardDialog.class.getName()));
        assertEquals(before + (int) dialog.rewardAmount, AppStore.getInstance().getCoinsCount());
    }
}
