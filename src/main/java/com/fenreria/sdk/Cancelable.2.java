package com.fenreria.sdk;

/**
 * Implemented by operations that can be stopped before they finish.
 */
public interface Cancelable {
    void cancel();
}
