package com.fenreria.sdk;

/**
 * Result of an ad server request: the parsed data, or an error code with its message and the raw
 * reply.
 */
public interface ResultCallback<T> {
    void onSuccess(T data);

    void onFailure(int code, String msg, String rawJson);
}
