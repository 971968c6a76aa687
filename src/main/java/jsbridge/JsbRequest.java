/*
 * Carries one page call into a bridge method: the activity and WebView it came from, the params
 * object and the callback the method calls to answer. When Dispatcher builds it, params is never
 * null; a missing or non-object params becomes an empty object.
 */
package jsbridge;

import android.app.Activity;
import android.webkit.WebView;

import com.google.gson.JsonObject;

/**
 * One call from the page: its parameters and where the answer goes.
 */
public class JsbRequest {
    public final Activity activity;
    public final WebView webView;
    public final JsonObject params;
    public final Callback callback;

    public interface Callback {
        void onResult(JsbResult result);
    }

    public JsbRequest(Activity activity, WebView webView, JsonObject params, Callback callback) {
        this.activity = activity;
        this.webView = webView;
        this.params = params;
        this.callback = callback;
    }

    public Activity getActivity() {
        return activity;
    }

    public JsonObject getParams() {
        return params;
    }

    public Callback getCallback() {
        return callback;
    }
}
