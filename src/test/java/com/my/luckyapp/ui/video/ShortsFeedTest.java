/*
 * Tests the short-video tab of MainActivity against StubServer: paging, the one shared player,
 * downloading a clip into the Download folder, permission requests across a rebuilt screen, and
 * the reward box. openShorts is where every feed test starts. It gives MediaPlayer a 3000 ms clip,
 * launches to MainActivity, selects the shorts tab and waits for the first page. waitFor and
 * watchToTheEnd move time forward by running the main looper, because nothing posted there runs
 * until the test idles it. playerUrl reads the clip that the shared player was given.
 */
package com.my.luckyapp.ui.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.my.luckyapp.adapter.ShortsAdapter;
import com.my.luckyapp.model.ShortsData;

import com.my.luckyapp.Launcher;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.lxj.xpopup.core.BasePopupView;
import com.my.luckyapp.MainActivity;
import com.my.luckyapp.R;
import com.my.luckyapp.dialog.popup.PointerGuidePopup;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.core.AppStore;
import h9.PermissionCallback;
import prefs.PrefsHelper;
import r7.PermissionRequest;
import stubserver.StubServer;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Robolectric supplies the Android classes, so views, dialogs and the main looper run inside the
 * JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortsFeedTest {
    /**
     * StubServer is started once for the whole class, so every test talks to the same running
     * server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /**
     * Called at the start of each feed test, and it returns only after the first page of contents
     * has arrived.
     */
    static ShortsVideoFragment openShorts() throws Exception {
        // Robolectric's MediaPlayer plays a served clip as 3 s of silence.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        MainActivity main = Launcher.launchToMain().get();
        // If the loop finds no ShortsVideoFragment, tab stays -1, which is not a valid list index.
        // If it finds more than one, the last one wins.
        int tab = -1;
        for (int i = 0; i < main.fragments.size(); i++) {
            if (main.fragments.get(i) instanceof ShortsVideoFragment) tab = i;
        }
        main.selectTab(tab);
        ShortsVideoFragment shorts = (ShortsVideoFragment) main.fragments.get(tab);
        // Loading is asynchronous, so the contents list stays empty until the looper has run the
        // posted answer.
        waitFor(() -> shorts.contents.size() > 0);
        return shorts;
    }

    /**
     * Checks the condition up to 200 times, idling the main looper and sleeping 50 ms each time,
     * which is about 10 s. If the condition never holds it still returns without failing, and the
     * caller's next assertion is what reports it.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A last idle runs any work that was posted when the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String playerUrl(ShortsVideoFragment shorts) throws Exception {
        // getDeclaredField searches BaseVideoView itself and not its superclasses, so the name
        // mUrl must be declared on that exact class. If the field is renamed, this throws
        // NoSuchFieldException.
        Field url = BaseVideoView.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        return (String) url.get(shorts.player);
    }

    @Test
    public void feedShowsFirstPageAndLoadsNextAtTheEnd() throws Exception {
        ShortsVideoFragment shorts = openShorts();
        // The first page holds 10 items.
        assertEquals(10, shorts.contents.size());
        // the first page's first clip plays in the shared player
        assertEquals(shorts.contents.get(0).getVideoUrl(), playerUrl(shorts));
        assertEquals(VideoView.STATE_PLAYING, shorts.player.getCurrentPlayState());
        // Jumping straight to item 7 of 10, with no animation, is close enough to the end to
        // request the next page.
        shorts.binding.viewPager.setCurrentItem(7, false);
        waitFor(() -> shorts.contents.size() > 10);
        assertEquals(20, shorts.contents.size());
        // Index 10 is the first item of the second page, and it must have id 11.
        assertEquals(11L, (long) shorts.contents.get(10).getId());
        // pages drawn again for other items show and act on those items
        shorts.binding.viewPager.setCurrentItem(13, false);
        // Idling lets the RecyclerView lay out and bind the pages around item 13 before they are
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < shorts.recyclerView.getChildCount(); i++) {
            // Each attached child carries its ViewHolder as its tag. The content bound to the
            // holder must match contents at the holder's adapter position, so a recycled page
            // cannot still show an earlier item.
            ShortsAdapter.ViewHolder page = (ShortsAdapter.ViewHolder) shorts.recyclerView.getChildAt(i).getTag();
            assertEquals(shorts.contents.get(page.getAdapterPosition()), page.videoView.shortsContent);
        }
        // the next start resumes at the page after the two shown
        assertEquals(3, (int) PrefsHelper.get("last_shorts_page", 0));
    }

    @Test
    public void downloadWritesTheServedVideoIntoTheNamedFile() throws Exception {
        ShortsVideoFragment shorts = openShorts();
        shadowOf(shorts.activity.getApplication()).grantPermissions(Manifest.permission.INTERNET); // at install
        ShortsData.ShortsContent first = shorts.contents.get(0);
        // This is the expected target: Download/<id> under external storage, where <id> is the
        // first item's id.
        File file = new File(Environment.getExternalStorageDirectory(), "Download/" + first.getId());
        file.getParentFile().mkdirs(); // the device's Download folder, with room (Aria asks StatFs)
        // The Download folder is registered as having 1000 blocks in total, 1000 free and 1000
        // available.
        ShadowStatFs.registerStats(file.getParentFile(), 1000, 1000, 1000);
        ShortsAdapter.ViewHolder page = (ShortsAdapter.ViewHolder) shorts.recyclerView.getChildAt(0).getTag();
        // the first tap asks for permissions; the user allows what is asked and taps again
        page.videoView.downloadButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the permissions that the last request actually named are granted. The second tap
        // then proceeds with them.
        shadowOf(shorts.activity.getApplication()).grantPermissions(
                shadowOf(shorts.activity).getLastRequestedPermission().requestedPermissions);
        page.videoView.downloadButton.performClick();

        // Aria's stored entity for this URL records where the file goes, and that path must be the
        // named file.
        DownloadEntity task = Aria.download(this).getFirstDownloadEntity(first.getVideoUrl());
        assertEquals(file.getPath(), task.getFilePath());
        // The test waits first for downText to appear and then for it to disappear. Waiting only
        // for GONE could pass at once if the text starts out hidden.
        waitFor(() -> shorts.binding.downText.getVisibility() == View.VISIBLE);
        waitFor(() -> shorts.binding.downText.getVisibility() == View.GONE);
        byte[] served;
        // The same URL is fetched directly, so the saved file can be compared byte for byte with
        // what the server sends.
        try (InputStream in = new URL(first.getVideoUrl()).openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aScreenRebuiltWhilePermissionsAreAskedComesBack() {
        // setup() takes the activity through create, start and resume, so it can host the
        // permission request.
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        new PermissionRequest(screen.get()).withPermissions(Manifest.permission.READ_MEDIA_VIDEO)
                .request(new PermissionCallback(null, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // The rebuild happens while the request is still open. The rebuilt activity's fragment
        // manager must then hold no fragments.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    /** Lets the playing clip run past its last 1.5 s, where the feed counts it as watched. */
    static void watchToTheEnd() {
        // Given the 3000 ms clip from openShorts, 2600 ms is well past the 1500 ms mark where the
        // last 1.5 s begins, and still short of the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
    }

    @Test
    public void boxGrantsCashAfterTwoWatchedVideos() throws Exception {
        ShortsVideoFragment shorts = openShorts();
        // The balance is recorded first, so each check below compares against it.
        double cash = AppStore.getInstance().getCashCount();
        watchToTheEnd();
        // One watched clip sets retryCount to 1 and pays nothing.
        assertEquals(1, shorts.viewModel.retryCount);
        assertEquals(cash, AppStore.getInstance().getCashCount(), 1e-9);

        // Moving to item 1 starts the next clip in the shared player, which is then watched to the
        // end.
        shorts.binding.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        watchToTheEnd();
        assertEquals(2, shorts.viewModel.retryCount);
        // on the first run the full box points at itself and pays when the pointer is tapped away
        assertEquals(cash, AppStore.getInstance().getCashCount(), 1e-9);
        // The pointer popup is the first child of the content view of the latest dialog.
        BasePopupView pointer = (BasePopupView) ((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(pointer instanceof PointerGuidePopup);
        // A single ACTION_UP at (1, 1) counts as the tap away.
        pointer.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        // Adding 0.1 to a double need not give an exact value, so this check allows 1e-6 where the
        // earlier ones allow 1e-9.
        assertEquals(cash + 0.1, AppStore.getInstance().getCashCount(), 1e-6);
        // After another 1.5 s the latest dialog must show btn_go.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        View go = ShadowDialog.getLatestDialog().findViewById(R.id.btn_go);
        assertEquals(View.VISIBLE, go.getVisibility());
    }
}
