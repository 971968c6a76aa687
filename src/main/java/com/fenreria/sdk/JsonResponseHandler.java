/*
 * Turns HTTP outcomes into ResultCallback calls. onFailure maps a failed request to a negative
 * code, chosen by status range or by the exception text. parseResponse reads the body's "code" or
 * "ret" field; on zero it hands the parsed element to the JsonParser, and otherwise it reports the
 * best available message. When callback is null, neither method reports anything.
 */
package com.fenreria.sdk;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class JsonResponseHandler<T> {
    public final JsonParser<T> parser;
    public final ResultCallback<T> callback;

    public JsonResponseHandler(JsonParser<T> parser, ResultCallback<T> callback) {
        this.parser = parser;
        this.callback = callback;
    }

    public void onFailure(HttpRequest.HttpResponse<String> httpResponse, Throwable e) {
        if (callback == null) {
            return;
        }
        // A missing response counts as code -1 and falls through to the last branch. For example,
        // a null response with the exception message "Read timeout" gives -1003.
        int code = httpResponse != null ? httpResponse.statusCode : -1;
        String body = httpResponse != null ? httpResponse.body : null;
        // 404 yields -1005 and 503 yields -1002. Every other code, including 2xx and 3xx, goes to
        // the timeout-or-other branch.
        if (code >= 400 && code < 500) {
            callback.onFailure(-1005, "", body);

        } else if (code >= 500 && code < 600) {
            callback.onFailure(-1002, "", body);

        } else {
            // timeout
            if (e != null && e.getMessage() != null && e.getMessage().toLowerCase().contains("timeout")) {
                this.callback.onFailure(-1003, "", body);
                return;
            }

            callback.onFailure(-1001, e != null ? e.getMessage() : "", body);
        }
    }

    public void parseResponse(String body) {
        try {
            new com.google.gson.JsonParser();
            JsonElement jsonElement = com.google.gson.JsonParser.parseString(body);
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            // -1000 stays when neither field exists, so a body like {"data":1} is reported as a
            // failure with code -1000.
            int ret = -1000;
            // "code" wins over "ret" when both are present.
            if (jsonObject.has("code")) {
                ret = jsonObject.get("code").getAsInt();
            } else if (jsonObject.has("ret")) {
                ret = jsonObject.get("ret").getAsInt();
            }
            if (ret == 0) {
                if (callback != null) {
                    T data = parser.parse(jsonElement);
                    callback.onSuccess(data);
                }

            } else {
                // Fields are tried in the order user_msg, message, msg, error, each only while
                // desc is still null or empty. A non-string value throws here and leaves desc as
                // found so far.
                String desc = null;
                try {
                    if (jsonObject.has("user_msg")) {
                        desc = jsonObject.get("user_msg").getAsString();
                    }
                    if (TextUtils.isEmpty(desc) && jsonObject.has("message")) {
                        desc = jsonObject.get("message").getAsString();
                    }
                    if (TextUtils.isEmpty(desc) && jsonObject.has("msg")) {
                        desc = jsonObject.get("msg").getAsString();
                    }
                    if (TextUtils.isEmpty(desc) && jsonObject.has("error")) {
                        desc = jsonObject.get("error").getAsString();
                    }
                } catch (Exception e) {

                }
                if (callback != null) {
                    callback.onFailure(ret, desc, body);
                }
            }
         } catch (Exception e) {
            // This catch is reached by a non-JSON or non-object body, a non-integer code, or an
            // exception from parser.parse or onSuccess; each gets -1000 and a fixed message.
            if (callback != null) {
                callback.onFailure(-1000, "Gửi yêu cầu thất bại", body);
            }
        }
    }
}
