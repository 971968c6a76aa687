/*
 * Runs work on one of three executor pools chosen by ThreadType and delivers results to callbacks.
 * submitCallable runs a task on the network pool and reports success or failure through the main
 * pool. submitRunnable only queues work on the pool it is given. The notify methods call the
 * callback directly when the source and target pools are the same, and otherwise queue the call on
 * the target pool.
 */
package privonor.reporting;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class TaskExecutor {

    /**
     * The shared instance, created on the first getInstance call.
     */
    public static volatile TaskExecutor instance;

    public final ExecutorProvider provider = new AppExecutors();

    public static TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    public final LoggingFuture submitCallable(Callable callable, ResultCallback2 callback) {
        ThreadType threadType = ThreadType.NETWORK;
        ThreadType threadType2 = ThreadType.MAIN;
        LoggingFuture loggingFuture = new LoggingFuture(callable);
        // The future runs inside a lambda on the network pool instead of being submitted directly,
        // so runTask can pass its outcome to the callback right afterwards.
        getExecutor(threadType).execute(() -> runTask(loggingFuture, threadType, threadType2, callback));
        return loggingFuture;
    }

    public final LoggingFuture<?> submitRunnable(ThreadType threadType, Runnable runnable) {
        LoggingFuture loggingFuture = new LoggingFuture(runnable);
        getExecutor(threadType).submit(loggingFuture);
        return loggingFuture;
    }

    public final void postMain(Runnable runnable) {
        getExecutor(ThreadType.MAIN).execute(runnable);
    }

    public final <T> void notifyErrorOn(ThreadType threadType, ThreadType threadType2, Exception exc, ResultCallback2<T> callback) {
        if (callback != null) {
            if (threadType == threadType2) {
                callback.onError(exc);
                return;
            }
            getExecutor(threadType2).execute(() -> callback.onError(exc));
        }
    }

    public final <T> void notifyResultOn(ThreadType threadType, ThreadType threadType2, T t, ResultCallback2<T> callback) {
        if (callback != null) {
            if (threadType == threadType2) {
                callback.onSuccess(t);
                return;
            }
            getExecutor(threadType2).execute(() -> callback.onSuccess(t));
        }
    }

    /**
     * run executes the callable on the current thread before get is called, so get does not wait
     * for another thread. An exception from run, from get or from posting the result goes to
     * notifyErrorOn.
     */
    private void runTask(LoggingFuture loggingFuture, ThreadType threadType, ThreadType threadType2, ResultCallback2 callback) {
        try {
            loggingFuture.run();
            notifyResultOn(threadType, threadType2, loggingFuture.get(), callback);
        } catch (Exception e) {
            notifyErrorOn(threadType, threadType2, e, callback);
        }
    }

    public final ExecutorService getExecutor(ThreadType threadType) {
        // Chooses the pool by ordinal: 0 (NETWORK) gives the network pool, 2 (MAIN) gives the main
        // pool, and any other value, here IO, gives the disk pool. Reordering ThreadType changes
        // this mapping.
        int ordinal = threadType.ordinal();
        return ordinal != 0 ? ordinal != 2 ? AppExecutors.diskExecutor
          : AppExecutors.mainExecutor : AppExecutors.networkExecutor;
    }

    /**
     * These four static helpers call the callback on the current thread without switching pools; a
     * null callback throws NullPointerException.
     */
    public static void notifySuccessMain(ResultCallback2 callback, Object obj) {
        callback.onSuccess(obj);
    }

    public static void notifyErrorMain(ResultCallback2 callback, Exception exc) {
        callback.onError(exc);
    }

    public static void notifySuccess(ResultCallback2 callback, Object obj) {
        callback.onSuccess(obj);
    }

    public static void notifyError(ResultCallback2 callback, Exception exc) {
        callback.onError(exc);
    }
}
