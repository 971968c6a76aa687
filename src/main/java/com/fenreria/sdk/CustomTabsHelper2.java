/*
 * Connects to a browser's Custom Tabs service, keeps one shared helper, and opens or prefetches
 * URLs through it. Construction calls connect, which picks a provider package and binds to it with
 * a CustomTabsConnection that is given this helper as its callback. onServiceConnected then stores
 * the client and warms it up. getSession lazily creates a session on that client, and both open
 * and launchPrefetch use it. onServiceDisconnected clears the client and session, and a later
 * preLoadUrl reconnects.
 */
package com.fenreria.sdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import java.util.List;

public class CustomTabsHelper2 implements CustomTabsServiceCallback {

    public Uri url;
    public String packageName;
    public CustomTabsClient client;
    public CustomTabsSession session;
    public CustomTabsServiceConnection connection;
    /**
     * Result of client.warmup; preLoadUrl prefetches only while this is true and a client is
     * present.
     */
    public boolean warmedUp;
    public List<Bundle> extras = null;

    public CustomTabsHelper2(Context context) {
        connect(context);
    }

    public static CustomTabsHelper2 instance;

    public static CustomTabsHelper2 getInstance(Context context) {
        // Creates the shared instance on the first call only; later calls ignore their context and
        // return the same object.
        if (instance == null) {
            initInstance(context);
        }
        return instance;
    }

    public static final String KEY = "t";

    public static String getKey() {
        return KEY;
    }

    public static void initInstance(Context context) {
        if (instance != null) {
            return;
        }

        instance = new CustomTabsHelper2(context);
    }

    @Override
    public void onServiceConnected(CustomTabsClient client) {
        this.client = client;
        if (client != null) {
            // Warm-up prepares the browser process ahead of use, and its boolean result gates
            // prefetching in preLoadUrl.
            warmedUp = client.warmup(0);
        }
    }

    @Override
    public void onServiceDisconnected() {
        // The session belongs to the disconnected client and is dropped with it.
        client = null;
        session = null;
    }

    public final void bindService(Context context) {
        if (client != null) {
            return;
        }

        if (TextUtils.isEmpty(packageName)) {
            return;
        }

        if (connection != null) {
            context.getApplicationContext().unbindService(connection);
        }
        connection = new CustomTabsConnection(this);
        boolean ok = CustomTabsClient.bindCustomTabsService(context.getApplicationContext(), packageName, connection);
        // When binding fails, the connection is cleared so that the next bindService does not try
        // to unbind a connection that was never bound.
        if (!ok) {
            connection = null;
        }

    }

    public void open(Context context, String urlString) {
        try {
            CustomTabsSession session = getSession();
            CustomTabsIntent intent = new CustomTabsIntent.Builder(session).build();
            // Starting an activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity))
                intent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.launchUrl(context, Uri.parse(urlString.trim()));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Sorry, we couldn't find any browser app", Toast.LENGTH_SHORT).show();
        }

    }

    public void preLoadUrl(Context context, String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return;
        }

        // Without a connected, warmed client the URL is not stored: connect only starts binding,
        // so the caller must call again after onServiceConnected to get the prefetch.
        if (client != null && warmedUp) {
            url = Uri.parse(urlString.trim());
            launchPrefetch();
        } else {
            connect(context);
        }

    }

    public final CustomTabsSession getSession() {
        if (client == null) {
            session = null;
        } else if (session == null) {
            session = client.newSession(new NavigationCallback());
            CustomTabsHelper.bindSession(session);
        }
        return session;
    }

    public final void launchPrefetch() {
        CustomTabsSession session = getSession();
        // There is a null check since session can be null, if the service
        // disconnects. Prefetching is best-effort.
        if (client != null && session != null) {
            // mayLaunchUrl tells the browser that url is likely to open next so it can preload it;
            // extras may list further likely URLs.
            session.mayLaunchUrl(url, null, extras);
        }
    }

    public final void connect(Context context) {
        // Returns null when no suitable provider is found, and bindService then stops at its
        // empty-name check.
        packageName = CustomTabsClient.getPackageName(context, null);
        bindService(context);

    }

    public static class NavigationCallback extends CustomTabsCallback {
        @Override
        public void onNavigationEvent(int navigationEvent, Bundle extras) {
            Log.d(getKey(), "onNavigationEvent: Code = " + navigationEvent);
        }
    }
}
