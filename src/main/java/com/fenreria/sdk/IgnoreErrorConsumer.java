package com.fenreria.sdk;

public final class IgnoreErrorConsumer implements wa.g_2<Throwable> {
    public IgnoreErrorConsumer() {
    }

    @Override
    public final void accept(Throwable ignored) {
    }
}
