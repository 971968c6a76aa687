/*
 * An RxJava Consumer that casts each value it receives to Throwable and reports it through
 * JsonResponseHandler.onFailure, with null as the first argument.
 */
package com.fenreria.sdk;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final JsonResponseHandler handler;

    public ErrorConsumer(JsonResponseHandler jsonResponseHandler) {
        this.handler = jsonResponseHandler;
    }

    @Override
    public final void accept(Object obj) {
        this.handler.onFailure(null, (Throwable) obj);
    }
}
