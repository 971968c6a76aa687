/*
 * Single-shot RxJava source that posts a form to one URL when subscribed and emits the response
 * text. The map is flattened into alternating names and values for the builder, a User-Agent
 * header is added when the SDK has a context, and disposing the Single cancels the request in
 * flight.
 */
package com.fenreria.sdk;

import android.content.Context;

import ads.core.FenreRiaSdk;

import java.io.UnsupportedEncodingException;
import java.util.Map;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Cancellable;

public final class FormPostTask implements SingleOnSubscribe<HttpRequest.HttpResponse<String>>{

    private final String url;
    private final Map form;

    public FormPostTask(String url, final Map form) {
        this.url = url;
        this.form = form;
    }

    @Override
    public void subscribe(@NonNull SingleEmitter<HttpRequest.HttpResponse<String>> emitter) throws UnsupportedEncodingException {
        final HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder(this.url);
        if (this.form != null) {
            // Room for one name and one value per entry: a 3-entry map gives 6 slots filled as
            // key0, value0, key1, value1, key2, value2 in the map's iteration order.
            final String[] pairs = new String[this.form.size() * 2];
            int i = 0;
            for (final Object o : this.form.entrySet()) {
                // The map is raw, so keys and values are cast here; a non-String key or value
                // fails with ClassCastException when stored in the array.
                final Map.Entry<String, String> entry = (Map.Entry<String, String>) o;
                pairs[i] = entry.getKey();
                pairs[i + 1] = entry.getValue();
                i += 2;
            }
            httpRequestBuilder.formParams(pairs);
        }


        final Context context = FenreRiaSdk.getInstance().getContext();
        if (context != null) {
            final String userAgent = UserAgentHelper.getOrLoadUserAgent(context);
            if (userAgent != null) {
                httpRequestBuilder.header("User-Agent", HttpHelper.replaceNonAscii(userAgent));
            }
        }

        final HttpRequest request = httpRequestBuilder.build();
        // Registered before execution so that a dispose during the call reaches request.cancel.
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() {
                request.cancel();
            }
        });

        try {

            HttpRequest.HttpResponse<String> response = request.executeString();
            // A disposed emitter has no subscriber, so the result is dropped.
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
