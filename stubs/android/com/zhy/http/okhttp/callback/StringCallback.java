// Replaces okhttputils' StringCallback (com.zhy:okhttputils, not served): the response body as text,
// or the error, both on the main thread; id is the request id (always 0 here).
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
