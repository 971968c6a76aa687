/*
 * Lazily builds one shared pool of five threads and builds a new one if the current pool has been
 * shut down; getScheduler wraps that pool as an RxJava scheduler.
 */
package com.fenreria.sdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("WeakerAccess")
public class ThreadPools {
  public static ExecutorService executor = null;

  public static ExecutorService getExecutor() {
    if (executor == null || executor.isShutdown()) {
      synchronized (HttpHelper.class) {
        if (executor == null || executor.isShutdown()) {
          // Core and maximum size are both 5 and the queue is unbounded, so the pool never grows
          // past five threads and extra tasks wait in the queue; the 60 ms keep-alive applies only
          // to threads beyond the core, and there are none.
          executor =
              new ThreadPoolExecutor(
                  5, 5, 60, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        }
      }
    }
    return executor;
  }

  public static io.reactivex.Scheduler getScheduler() {
    // Each call builds a new Scheduler over the current executor.
    return io.reactivex.schedulers.Schedulers.from(getExecutor());
  }
}
