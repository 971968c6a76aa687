package com.fenreria.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import ads.core.FenreRiaSdk;

/**
 * The SDK as App.onCreate starts it, against the ad server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {
    private AdServerFixture server;

    @Before
    public void setUp() throws Exception {
        server = new AdServerFixture();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void await(BooleanSupplier done, Runnable retry) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            if (retry != null) retry.run();
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void initializationCompletesAndRunsWhenReadyCallbacks() throws Exception {
        AtomicBoolean called = new AtomicBoolean();
        FenreRiaSdk.getInstance().whenReady(() -> called.set(true));
        // App.onCreate's first session start may have gone to the real host name before the
        // custom host was set; refreshSession retries until the session is up.
        await(FenreRiaSdk::isReady, () -> FenreRiaSdk.getInstance().refreshSession());
        await(called::get, null);
        assertTrue(server.handler.requests.contains("POST /api/ig/sdk/session"));
    }
}
