package com.my.luckyapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.common.AppConfig;

/** Starts the app as a person does: the launcher activity, then the activity it opens. */
public final class Launcher {
    private Launcher() {
    }

    /**
     * Runs the launcher until it starts MainActivity (or the time runs out), then starts that and
     * waits for its offer list.
     */
    public static ActivityController<MainActivity> launchToMain() throws InterruptedException {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(50);
            }
        }
        if (next == null || !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("the launcher did not open MainActivity: " + next);
        }
        splash.pause().stop().destroy();
        AppConfig.guideAds = null;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Waits for the offer list MainActivity reads, so that its guide screen is started now.
        for (int i = 0; i < 100 && AppConfig.guideAds == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main;
    }
}
