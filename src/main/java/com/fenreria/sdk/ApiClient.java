package com.fenreria.sdk;

import java.util.Map;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Sends ad server requests on the SDK's pool and hands the reply to JsonResponseHandler on the
 * main thread.
 */
public class ApiClient {

    /**
     * Posts the params as a form. appSecret is taken apart from the params; how it signs a request
     * is not known, so it is not sent.
     */
    public static <T> Cancelable request(String url, Map<String, String> params, String appSecret,
                                         JsonParser<T> parser, ResultCallback<T> callback) {
        return send(HttpHelper.postForm(url, params), parser, callback);
    }

    public static <T> Cancelable post(String url, String jsonBody, JsonParser<T> parser, ResultCallback<T> callback) {
        return send(HttpHelper.postRaw(url, jsonBody), parser, callback);
    }

    private static <T> Cancelable send(SingleOnSubscribe<HttpRequest.HttpResponse<String>> task,
                                       JsonParser<T> parser, ResultCallback<T> callback) {
        final JsonResponseHandler<T> handler = new JsonResponseHandler<>(parser, callback);
        return new DisposableCanceller(Single.create(task)
                .subscribeOn(ThreadPools.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.statusCode / 100 == 2) {
                        handler.parseResponse(response.body);
                    } else {
                        handler.onFailure(response, null);
                    }
                }, new ErrorConsumer(handler)));
    }
}
