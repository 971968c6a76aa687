/*
 * Builds the process-wide executors once, when the class is first loaded, and hands them out
 * through static fields and the ExecutorProvider getters. Blocking work runs on a fixed pool sized
 * to the processor count, and disk work runs on one serial thread. Network work reuses the
 * blocking pool, so the two compete for its threads.
 */
package privonor.reporting;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutors implements ExecutorProvider {

    /**
     * Static, so every instance returns the same executor objects from its getters.
     */
    public static final ExecutorService ioExecutor;

    public static final ExecutorService diskExecutor;

    public static final DirectExecutor directExecutor;

    public static final ExecutorService mainExecutor;

    public static final ExecutorService networkExecutor;

    static {
        // The pool size follows the cores visible at class load, so a four-core device gets four
        // io threads.
        final int cpuCount = Runtime.getRuntime().availableProcessors();
        ioExecutor = Executors.newFixedThreadPool(cpuCount, new NamedThreadFactory("io"));
        // A single thread runs disk tasks one at a time, in the order they were submitted.
        diskExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("diskIO"));
        // The scheduled pool is created but not kept.
        Executors.newScheduledThreadPool(cpuCount, new NamedThreadFactory("scheduled"));
        directExecutor = new DirectExecutor();
        mainExecutor = new MainThreadExecutor();
        // Network requests share the io pool.
        networkExecutor = ioExecutor;
    }

    @Override
    public final ExecutorService getDiskExecutor() {
        return diskExecutor;
    }

    @Override
    public final ExecutorService getDirectExecutor() {
        return directExecutor;
    }

    @Override
    public final ExecutorService getIoExecutor() {
        return ioExecutor;
    }

}
