package com.fenreria.sdk;

/**
 * Returned by the query methods so callers can abort a pending request.
 * Implemented by operations that can be stopped before they finish.
 */
public interface Cancelable {
    void cancel();
}
