package com.my.luckyapp.ui.game.scratch;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.my.luckyapp.ui.game.scratch.view.ScratchView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** What a player does on the scratch screen, for the scratch tests. */
final class Scratching {
    private Scratching() {
    }

    /** Runs the main looper, letting background work finish, until the condition holds. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** Starts the activity the app asked to start last (it must be a scratch card). */
    static ScratherActivity openStartedCard() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !ScratherActivity.class.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("no scratch card was opened: " + intent);
        }
        return Robolectric.buildActivity(ScratherActivity.class, intent).setup().get();
    }

    /** Drags a finger row by row over the whole scratch surface until the card counts as revealed. */
    static void scratchAll(ScratherActivity activity) throws InterruptedException {
        ScratchView view = activity.binding.scratchGameView.getBinding().scratchView;
        int w = view.getWidth();
        int h = view.getHeight();
        if (w == 0 || h == 0) throw new AssertionError("the scratch surface is not laid out");
        long t = SystemClock.uptimeMillis();
        for (int y = 10; y < h + 40; y += 30) {
            touch(view, MotionEvent.ACTION_DOWN, 0, y, t);
            for (int x = 10; x <= w; x += 10) {
                touch(view, MotionEvent.ACTION_MOVE, x, y, t);
            }
            touch(view, MotionEvent.ACTION_UP, w, y, t);
            settle();
        }
    }

    /** One stroke across the middle of the card: the play has started, the card is not revealed. */
    static void scratchOnce(ScratherActivity activity) throws InterruptedException {
        ScratchView view = activity.binding.scratchGameView.getBinding().scratchView;
        long t = SystemClock.uptimeMillis();
        int y = view.getHeight() / 2;
        touch(view, MotionEvent.ACTION_DOWN, 10, y, t);
        touch(view, MotionEvent.ACTION_MOVE, view.getWidth() / 2f, y, t);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f, y, t);
        settle();
    }

    /** Taps a card of the home list, as a person does. */
    static void tapCard(com.my.luckyapp.ui.game.HomeScratchFragment home, int position) throws InterruptedException {
        home.binding.recyclerView.scrollToPosition(position);
        waitFor(() -> home.binding.recyclerView.findViewHolderForAdapterPosition(position) != null);
        home.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Lets the reveal checks started by the strokes finish and report back. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void touch(View view, int action, float x, float y, long t) {
        MotionEvent event = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
