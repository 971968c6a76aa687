/*
 * RxJava error handler that discards every throwable passed to it.
 */
package com.fenreria.sdk;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer<Throwable> {
    public IgnoreErrorConsumer() {
    }

    @Override
    public final void accept(Throwable ignored) {
    }
}
