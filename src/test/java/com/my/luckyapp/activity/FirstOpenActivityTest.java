/*
 * Launches the app twice in one test. The first launch must start FirstOpenActivity, whose button
 * closes it, and the second must not start it again, so the screen is shown once.
 */
package com.my.luckyapp.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.my.luckyapp.Launcher;
import com.my.luckyapp.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FirstOpenActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void theFirstStartShowsFirstOpenOnce() throws Exception {
        Launcher.launchToMain();
        // Also drains every start of the first launch, so the check after the second launch sees
        // only that launch's starts.
        Intent first = startedFirstOpen();
        assertNotNull(first);
        FirstOpenActivity welcome = Robolectric.buildActivity(FirstOpenActivity.class, first).setup().get();
        welcome.findViewById(R.id.im_first_btn).performClick();
        assertTrue(welcome.isFinishing());

        Launcher.launchToMain();
        assertNull(startedFirstOpen());
    }

    /** The FirstOpenActivity start among those of the launch (the home tab may open a card too). */
    private static Intent startedFirstOpen() {
        Intent found = null;
        // Reads the queue until it is empty and keeps the last matching start, so starts of other
        // screens in between do not hide it.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (FirstOpenActivity.class.getName().equals(next.getComponent().getClassName())) {
                found = next;
            }
        }
        return found;
    }
}
