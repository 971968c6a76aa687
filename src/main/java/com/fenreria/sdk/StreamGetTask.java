package com.fenreria.sdk;

import android.content.Context;

import core.SdkCore;

import java.io.InputStream;

public final class StreamGetTask implements pa.o0_2<HttpRequest.HttpResponse<InputStream>>{

    private final String url;

    public StreamGetTask(String url) {
        this.url = url;
    }

    @Override
    public void a(@ta.f_2 pa.m0_2<HttpRequest.HttpResponse<InputStream>> emitter) {
        final HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder(this.url);
        httpRequestBuilder.timeout = 601000;

        final Context context = SdkCore.Holder.get().getContext();
        // The User-Agent header is sent only once a context exists and a user agent is available.
        if (context != null) {
            final String userAgent = UserAgentHelper.getOrLoadUserAgent(context);
            if (userAgent != null) {
                httpRequestBuilder.header("User-Agent", HttpHelper.replaceNonAscii(userAgent));
            }
        }

        final HttpRequest request = httpRequestBuilder.build();
        // Registered before executing, so disposing during the download cancels the request.
        emitter.setCancellable(new wa.f_2() {
            @Override
            public void cancel() {
                request.cancel();
            }
        });

        try {

            HttpRequest.HttpResponse<InputStream> response = request.executeStream();

            // After disposal the response is not delivered to the subscriber.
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
