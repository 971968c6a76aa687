/*
 * Wraps a Callable or Runnable as a FutureTask whose get methods absorb interruption: an
 * interrupted wait logs a warning, restores the thread's interrupt flag and returns null.
 * ExecutionException and TimeoutException still propagate, so a null from get means either an
 * interrupted wait or a task that produced null.
 */
package privonor.reporting;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LoggingFuture<T> extends FutureTask<T> {

    public static final String TAG = "n0";

    public final AtomicBoolean running = new AtomicBoolean(false);

    public LoggingFuture(Callable<T> callable) {
        super(callable);
    }

    public LoggingFuture(Runnable runnable) {
        // Runnable tasks complete with a null result, so get returns null on success as well.
        super(runnable, null);
    }

    /**
     * Empty override of the hook FutureTask calls on completion or cancellation; no extra work
     * runs at that point.
     */
    @Override
    public final void done() {

    }

    @Override
    @Nullable
    public final T get() throws ExecutionException {
        T t = null;
        try {
            t = super.get();
        } catch (InterruptedException e) {
            Log.w(TAG, StringBuilders.newStringBuilder("future.get() Interrupted on Thread ")
                    .append(Thread.currentThread().getName()).toString());
            // Sets again the interrupt flag that throwing InterruptedException cleared, so code
            // further up the stack can still see the interruption.
            Thread.currentThread().interrupt();
        }
        return t;
    }

    @Override
    @Nullable
    public final T get(long timeout, @NonNull TimeUnit unit)
            throws ExecutionException, TimeoutException {
        T t = null;
        try {
            // A timeout still throws TimeoutException; only an interruption is turned into null.
            t = super.get(timeout, unit);
        } catch (InterruptedException e) {
            Log.w(TAG, StringBuilders.newStringBuilder("future.get() Interrupted on Thread ")
                    .append(Thread.currentThread().getName()).toString());
            Thread.currentThread().interrupt();
        }
        return t;
    }
}
