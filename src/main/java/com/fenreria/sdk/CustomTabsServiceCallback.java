package com.fenreria.sdk;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Interface to create callbacks for the CustomServiceTab connections.
 */
public interface CustomTabsServiceCallback {
    /**
     * Receives the client once the service is connected.
     */
    void onServiceConnected(CustomTabsClient client);
    /**
     * Called when the connection to the service is lost.
     */
    void onServiceDisconnected();
}
