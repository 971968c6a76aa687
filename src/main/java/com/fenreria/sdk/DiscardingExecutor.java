/*
 * A single-thread scheduled executor shared through a lazily created singleton; tasks it rejects,
 * such as those submitted after shutdown, are dropped without an exception.
 */
package com.fenreria.sdk;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Single-thread scheduled executor that silently drops rejected tasks.
 */
public final class DiscardingExecutor extends ScheduledThreadPoolExecutor {
 
    public static DiscardingExecutor getInstance() {
        return SingletonHolder.getInstance();
    }


    public DiscardingExecutor() {
        // One core thread, so scheduled tasks run one at a time; DiscardPolicy ignores rejected
        // tasks instead of throwing RejectedExecutionException.
        super(1, new DiscardPolicy());
    }

    /**
     * The instance is created when this holder class is first initialised, which the JVM does once
     * and thread-safely.
     */
    public static final class SingletonHolder {

        public final static DiscardingExecutor instance = new DiscardingExecutor();

        public static DiscardingExecutor getInstance() {
            return SingletonHolder.instance;
        }

    }

}
