/*
 * Returns a fresh RequestBuilder for the given context on each call.
 */
package com.fenreria.sdk;

import android.content.Context;

public class ServiceFactory {
    public static RequestBuilder createService(Context context) {
        return new RequestBuilder(context);
    }
}
