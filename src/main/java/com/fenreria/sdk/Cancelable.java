package com.fenreria.sdk;

/**
 * Returned by the query methods so callers can abort a pending request.
 */
public interface Cancelable {
    void cancel();
}
