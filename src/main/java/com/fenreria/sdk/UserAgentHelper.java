/*
 * Keeps a user agent string in a static field, backed by a file named fenreria.useragent in the
 * app's files dir. getOrLoadUserAgent returns the field, filling it from the file when it is
 * empty. Its first call also starts a thread that asks WebView for the default user agent and
 * overwrites both the field and the file. A first run with no file can therefore return null, and
 * later calls return the fresh value once that thread has finished.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.io.File;
import java.io.IOException;

public class UserAgentHelper {

    /**
     * Guards the background refresh so that only the first getOrLoadUserAgent call starts it.
     */
    public static boolean loaded = false;

    public static String userAgent = null;

    /**
     * Returns the cached value without reading the file or starting a refresh, so it can be null
     * before getOrLoadUserAgent has run.
     */
    public static String getUserAgent() {
        return userAgent;
    }

    public static synchronized String getOrLoadUserAgent(final Context context) {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = readUserAgentFile(context);
        }

        if (!loaded) {
            loaded = true;
            new Thread() {
                @Override
                public void run() {
                    String ua = loadDefaultUserAgent(context);
                    // Locks the class, the same monitor the static synchronized getOrLoadUserAgent
                    // uses, so this update of field and file cannot interleave with a read there.
                    synchronized (UserAgentHelper.class) {
                        userAgent = ua;
                        writeUserAgentFile(context, ua);
                    }
                }
            }.start();
        }
        System.currentTimeMillis();

        return userAgent;
    }

    public static String loadDefaultUserAgent(Context context) {
        return readWebViewUserAgent(context);
    }

    public static String setUserAgent(String userAgent) {
        UserAgentHelper.userAgent = userAgent;
        return userAgent;
    }

    public static boolean saveUserAgent(Context context, String userAgent) {
        return writeUserAgentFile(context, userAgent);
    }

    /**
     * Returns false when createNewFile reports false or when the write throws an IOException.
     */
    public static boolean writeUserAgentFile(Context context, String userAgent) {
        File file = new File(context.getFilesDir(), "fenreria.useragent");
        if (!file.exists()) {
            try {
                boolean created = file.createNewFile();
                if (!created) {
                    return false;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            FileHelper.writeStringWithEncoding(file, userAgent, "utf-8", false);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns null when the file is absent or reading it fails.
     */
    public static String readUserAgentFile(Context context) {
        String ua = null;
        File file = new File(context.getFilesDir(), "fenreria.useragent");
        if (file.exists()) {
            try {
                ua = FileHelper.readFileToString(file, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return ua;
    }

    /**
     * Falls back to the http.agent system property when WebSettings throws; that property can
     * itself be null.
     */
    public static String readWebViewUserAgent(Context context) {
        String ua = "";

        try {
            ua = WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            ua = System.getProperty("http.agent");
        }

        return ua;
    }
}
