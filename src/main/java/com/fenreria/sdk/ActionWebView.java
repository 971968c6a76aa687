/*
 * Adds a bridge named "xblocal" to the base ad web view once its views are bound. The bridge
 * exposes a "close" method that sends the page an empty success result and then calls the action
 * listener's onMarketLink.
 */
package com.fenreria.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import com.google.gson.JsonObject;

import jsbridge.JsbMethod;
import jsbridge.JsbModule;
import jsbridge.JsbRequest;
import jsbridge.JsbResult;

public class ActionWebView extends com.fenreria.sdk.AdWebView {

    /**
     * Only replies, and only notifies the listener, when a listener is set; with no listener the
     * JavaScript caller gets no result.
     */
    public final JsbModule closeHandler = new JsbModule() {
        @JsbMethod(name = "close", permission = 0)
        public void close(JsbRequest request) {
            if (actionListener != null) {
                JsbResult response = JsbResult.success(new JsonObject());
                request.getCallback().onResult(response);
                actionListener.onMarketLink();
            }
        }
    };

    public ActionWebView(Context context) {
        super(context);
    }

    /**
     * Declares no methods, so a concrete subclass must still implement every WebActionListener
     * method.
     */
    public abstract static class EmptyWebActionListener implements WebActionListener {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void bindViews(Activity activity, View errorView, ProgressBar progressBar) {
        super.bindViews(activity, errorView, progressBar);
        // Runs after the base binding so the bridge is registered on a view that already holds the
        // activity it dispatches on.
        addBridge("xblocal", closeHandler);
    }

    @Override
    public void startLoad(String targetUrl) {
        super.startLoad(targetUrl);
        // The base startLoad sets this only when the client exists; assigning here records the URL
        // even when that load was skipped.
        this.startOriginUrl = targetUrl;
    }
}
