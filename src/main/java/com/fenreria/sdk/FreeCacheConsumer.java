package com.fenreria.sdk;

import io.reactivex.functions.Consumer;

/**
 * Receives the end of OfflineManager's cache trim; the trim emits no items, so nothing is done.
 */
public final class FreeCacheConsumer implements Consumer<Object> {
    @Override
    public void accept(Object ignored) {
    }
}
