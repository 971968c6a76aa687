package com.fenreria.sdk;

/**
 * Result of an image load started through {@link ImageRequestBuilder}: the decoded image, or a
 * failure. Called on the main thread.
 */
public interface LoadCallback<T> {
    void onSuccess(T result);

    void onFailure();
}
