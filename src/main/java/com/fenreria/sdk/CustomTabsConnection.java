/*
 * Relays Custom Tabs service connect and disconnect events to a callback held through a weak
 * reference.
 */
package com.fenreria.sdk;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

public class CustomTabsConnection extends CustomTabsServiceConnection {
    public WeakReference<CustomTabsServiceCallback> activityRef;

    public CustomTabsConnection(CustomTabsServiceCallback activity) {
        // The weak reference does not keep the callback from being garbage-collected. Once it is
        // collected, both events below are dropped without error.
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
        CustomTabsServiceCallback activity = activityRef.get();
        if (activity != null) {
            activity.onServiceConnected(customTabsClient);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        CustomTabsServiceCallback activity = activityRef.get();
        if (activity != null) {
            activity.onServiceDisconnected();
        }
    }
}
