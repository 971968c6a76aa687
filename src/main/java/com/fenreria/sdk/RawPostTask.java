/*
 * RxJava source that posts a raw byte body to one URL when subscribed and emits the response as
 * text, with the same User-Agent header, cancel hook and disposed checks as the form task.
 */
package com.fenreria.sdk;

import android.content.Context;

import ads.core.FenreRiaSdk;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Cancellable;

public final class RawPostTask implements SingleOnSubscribe<HttpRequest.HttpResponse<String>>{

    private final String url;
    private final String body;

    public RawPostTask(final String url, final String body) {
        this.url = url;
        this.body = body;
    }

    @Override
    public void subscribe(@NonNull SingleEmitter<HttpRequest.HttpResponse<String>> emitter) {
        // getBytes uses the platform default charset; a null body throws here, outside the try
        // block and before any cancel hook exists.
        final HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder(this.url).body(body.getBytes());


        final Context context = FenreRiaSdk.getInstance().getContext();
        if (context != null) {
            final String userAgent = UserAgentHelper.getOrLoadUserAgent(context);
            if (userAgent != null) {
                httpRequestBuilder.header("User-Agent", HttpHelper.replaceNonAscii(userAgent));
            }
        }
        // Built after the header is set, so the header is part of the request.
        final HttpRequest request = httpRequestBuilder.build();
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() {
                request.cancel();
            }
        });

        try {

            HttpRequest.HttpResponse<String> response = request.executeString();
            // Success is dropped when the subscriber has already disposed.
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
