/*
 * Starts the app as Launcher does and checks three things: Robolectric's application object is the
 * app's own singleton, MainActivity shows its tab bar, and there is one tab for each fragment.
 */
package com.my.luckyapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void launcherOpensMainActivityWithItsTabBar() throws Exception {
        // Checked before anything is launched, so the singleton must already be set when the
        // application is created.
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        MainActivity main = Launcher.launchToMain().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_nav).getVisibility());
        assertEquals(main.fragments.size(), main.navContainer.tabs.size());
    }
}
