/*
 * Turns one raw message string from the page into a reflective call on a JsbModule. It registers
 * the callback id in the shared CallbackRegistry and builds a reply that runs
 * callbackId(resultJson) in the WebView at most once for that id. The first public module method
 * whose JsbMethod name matches is checked against the page URL's permission and invoked with a
 * JsbRequest carrying that reply. An unknown name, a denied permission or an exception from the
 * call each gets an error answer through the same reply.
 */
package jsbridge;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import com.fenreria.sdk.UrlPermissionManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Method;

/**
 * Runs a page's bridge message {"method":"name","params":{...},"callback":"jsFunction"} on the
 * module method of that name, if the page's URL holds its permission. The answer (JsbResult JSON)
 * goes to the page's callback function, when it named one.
 */
public class Dispatcher {
    public final JsbModule module;
    public final CallbackRegistry callbacks;

    public Dispatcher(JsbModule module, CallbackRegistry callbacks) {
        this.module = module;
        this.callbacks = callbacks;
    }

    public void dispatch(Activity activity, final WebView webView, String pageUrl, String message) {
        JsonObject json;
        try {
            json = JsonParser.parseString(message).getAsJsonObject();
        } catch (Exception e) {
            // A message that does not parse, or is not an object, is dropped with no reply,
            // because no callback id is known yet.
            return;
        }
        final String callbackId = json.has("callback") ? json.get("callback").getAsString() : null;
        JsonElement params = json.get("params");
        if (!TextUtils.isEmpty(callbackId)) {
            callbacks.add(callbackId);
        }
        JsbRequest.Callback reply = new JsbRequest.Callback() {
            @Override
            public void onResult(JsbResult result) {
                // remove is true only the first time, so a method that answers twice reaches the
                // page once.
                if (!TextUtils.isEmpty(callbackId) && callbacks.remove(callbackId)) {
                    webView.evaluateJavascript(callbackId + "(" + result.toJson() + ")", null);
                }
            }
        };
        String name = json.has("method") ? json.get("method").getAsString() : "";
        for (Method method : module.getClass().getMethods()) {
            JsbMethod jsb = method.getAnnotation(JsbMethod.class);
            if (jsb == null || !jsb.name().equals(name)) {
                continue;
            }
            if (!UrlPermissionManager.getInstance().hasVisitPermission(pageUrl, jsb.permission())) {
                reply.onResult(JsbResult.error(-2, "no permission."));
                return;
            }
            try {
                method.setAccessible(true);
                method.invoke(module, new JsbRequest(activity, webView,
                        params != null && params.isJsonObject() ? params.getAsJsonObject() : new JsonObject(), reply));
            } catch (Exception e) {
                // The invoked method's own exception arrives wrapped, so its cause is reported;
                // for an access error the cause is null and the message reads "null".
                reply.onResult(JsbResult.error(-1, String.valueOf(e.getCause())));
            }
            return;
        }
        reply.onResult(JsbResult.error(-1, "no such method."));
    }
}
