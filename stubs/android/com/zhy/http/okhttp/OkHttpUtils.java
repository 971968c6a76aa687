// Replaces okhttputils' OkHttpUtils (com.zhy:okhttputils, not served): request builders over the
// served okhttp 3.14.9, with one shared client.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static OkHttpClient client;

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
