/*
 * Tests the guide screens that show an offer from AppConfig.guideAds and ask for the person's age
 * before opening some offers. The first test takes the guide screen MainActivity itself starts
 * after launch, using the offer list it loaded, and walks through the age dialog. The others fill
 * guideAds with a one-offer list, start a guide screen through its static start from a plain
 * activity, and build it from the intent that start queued. Opening an offer shows up as a started
 * intent whose data is the offer URL.
 */
package com.my.luckyapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.my.luckyapp.Launcher;
import com.my.luckyapp.R;
import com.my.luckyapp.model.ParentListBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.common.AppConfig;
import prefs.PrefsHelper;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    private static final String OFFER_URL = "https://offer.example/job";

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** A parent list with one offer, as the screens read it after MainActivity loaded it. */
    private static List<ParentListBean.Data.ListAds> offers() {
        // Parsed with Gson into the type the screens read, so a guide screen started with position
        // 0 finds this offer.
        return new Gson().fromJson("[{\"url\":\"" + OFFER_URL + "\",\"content\":\"Pick up parcels\",\"coin\":1500,\"textTitle\":\"Apply\"}]",
                new TypeToken<List<ParentListBean.Data.ListAds>>() { }.getType());
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Guide201Activity open201(int adType) {
        // The list is set before the screen is built from the queued intent.
        AppConfig.guideAds = offers();
        Guide201Activity.start(Robolectric.buildActivity(Activity.class).setup().get(), 0, adType);
        return Robolectric.buildActivity(Guide201Activity.class, nextStarted()).setup().get();
    }

    /** The guide screen MainActivity opens for the parent list's first offer entry, or null. */
    private static Intent startedGuide() throws InterruptedException {
        // Polls for about 5 s (100 passes of 50 ms), each pass running the main looper and
        // draining every queued start; it returns the first start of a class in this package whose
        // name begins with Guide.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent next; (next = nextStarted()) != null; ) {
                if (next.getComponent().getClassName().startsWith(Guide201Activity.class.getPackage().getName() + ".Guide")) {
                    return next;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void theStartShowsTheFirstOfferAndItsAgeQuestionTurnsAwayUnder35() throws Exception {
        Launcher.launchToMain();
        Intent started = startedGuide();
        // Clears what is left of the launch, so the later null checks see only starts made by the
        // guide screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertEquals(Guide201Activity.class.getName(), started.getComponent().getClassName());
        Guide201Activity guide = Robolectric.buildActivity(Guide201Activity.class, started).setup().get();
        // These texts come from the list MainActivity loaded, not from offers().
        assertEquals("Apply now", guide.binding.actionButton.getText().toString());
        assertEquals("Deliver parcels near you", guide.binding.contentText.getText().toString());

        // With no age saved, the first press only asks for it.
        guide.findViewById(R.id.guide_btn).performClick();
        Dialog ageDialog = ShadowDialog.getLatestDialog();
        assertTrue(ageDialog.isShowing());
        assertNull(nextStarted());

        ageDialog.findViewById(R.id.current_age_22).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(22, (int) PrefsHelper.get(AppConfig.currentAgeKey, 0));

        // Pressed again with an age of 22 saved, the screen closes without opening the offer.
        guide.findViewById(R.id.guide_btn).performClick();
        assertTrue(guide.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void from35TheGatedOfferOpens() {
        // With an age of 36 already saved, pressing the button opens the offer and closes the
        // screen.
        PrefsHelper.put(AppConfig.currentAgeKey, 36);
        AppConfig.guideAds = offers();
        Guide202Activity.start(Robolectric.buildActivity(Activity.class).setup().get(), 0, 204);
        Guide202Activity guide = Robolectric.buildActivity(Guide202Activity.class, nextStarted()).setup().get();

        guide.findViewById(R.id.guide_way_go).performClick();
        assertEquals(OFFER_URL, nextStarted().getDataString());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void anUngatedOfferOpensWithoutTheQuestion() {
        Guide201Activity guide = open201(105);

        // For this ad type the close button opens the offer directly: no dialog is shown and no
        // age is saved.
        guide.findViewById(R.id.guide_close).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(OFFER_URL, nextStarted().getDataString());
        assertEquals(0, (int) PrefsHelper.get(AppConfig.currentAgeKey, 0));
    }
}
