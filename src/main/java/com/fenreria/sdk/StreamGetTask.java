/*
 * RxJava source that fetches one URL when subscribed and emits the response as an InputStream
 * instead of text, adding the SDK's User-Agent header when a context exists and cancelling the
 * request on dispose.
 */
package com.fenreria.sdk;

import android.content.Context;

import ads.core.FenreRiaSdk;

import java.io.InputStream;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Cancellable;

public final class StreamGetTask implements SingleOnSubscribe<HttpRequest.HttpResponse<InputStream>>{

    private final String url;

    public StreamGetTask(String url) {
        this.url = url;
    }

    @Override
    public void subscribe(@NonNull SingleEmitter<HttpRequest.HttpResponse<InputStream>> emitter) {
        final HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder(this.url);
        // Set on the builder before build, so the built request uses it.
        httpRequestBuilder.timeout = 601000;

        final Context context = FenreRiaSdk.getInstance().getContext();
        if (context != null) {
            final String userAgent = UserAgentHelper.getOrLoadUserAgent(context);
            if (userAgent != null) {
                httpRequestBuilder.header("User-Agent", HttpHelper.replaceNonAscii(userAgent));
            }
        }

        final HttpRequest request = httpRequestBuilder.build();
        // Registered before execution so that disposal while waiting reaches request.cancel.
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() {
                request.cancel();
            }
        });

        try {

            // Unlike the text tasks, the body is left as a stream in the response for the
            // subscriber to read.
            HttpRequest.HttpResponse<InputStream> response = request.executeStream();

            // If the subscriber disposed meanwhile, the response is not delivered.
            if (!emitter.isDisposed()) {
                emitter.onSuccess(response);
            }

        } catch (Exception e) {

            if (!emitter.isDisposed()) {
                emitter.onError(e);
            } else {
                // already disposed; nobody to deliver the error to
                e.printStackTrace();
            }
        }

    }


}
