package privonor.reporting;

import java.util.concurrent.ExecutorService;

/**
 * Hands out the executors that TaskExecutor's work runs on.
 */
public interface ExecutorProvider {
    ExecutorService getDiskExecutor();

    ExecutorService getDirectExecutor();

    ExecutorService getIoExecutor();
}
