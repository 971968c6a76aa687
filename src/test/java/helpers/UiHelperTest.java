/*
 * Tests that UiHelper.execute runs a Task off the main thread and reports either success or the
 * thrown exception through its callbacks. Each callback records an event, and runUntil drives the
 * main looper until the expected number of events has arrived.
 */
package helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.task.Task;

@RunWith(RobolectricTestRunner.class)
public class UiHelperTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private void runUntil(int count) throws InterruptedException {
        // Polls for up to 5 s, sleeping 10 ms and then idling the main looper. Callbacks posted
        // there run only during those idles. At the time limit it returns without failing, and the
        // equality check below then fails.
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(5);
        while (events.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void successIsReportedOnTheMainThreadAfterTheWork() throws Exception {
        new UiHelper().execute(new Task<Object>() {
            @Override
            public void run() {
                // This records whether run executed on some thread other than the main looper's.
                events.add("run off main: " + (Looper.myLooper() != Looper.getMainLooper()));
            }
        }).onSuccess(data -> {
            // A failed assert here throws inside the callback, so "success" is never added and the
            // list comparison fails.
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            events.add("success");
        }).onError(e -> events.add("error"));
        runUntil(2);
        // The order matters: the work is recorded first and its success second.
        assertEquals(List.of("run off main: true", "success"), events);
    }

    @Test
    public void aThrowingTaskReportsItsErrorInstead() throws Exception {
        RuntimeException failure = new RuntimeException("boom");
        new UiHelper().execute(new Task<Object>() {
            @Override
            public void run() {
                // The same exception instance is thrown, so the error callback can be checked by
                // identity.
                throw failure;
            }
        }).onSuccess(data -> events.add("success"))
          .onError(e -> events.add("error " + (e == failure)));
        runUntil(1);
        // Only the error is reported. Success must not also fire.
        assertEquals(List.of("error true"), events);
    }
}
