/*
 * Reads and writes strings in the SDK's private "fenreria_sdk" preferences file. putString writes
 * with apply, so the save happens asynchronously while later reads already see the new value.
 */
package com.fenreria.sdk;

import android.content.Context;

/**
 * The SDK's SharedPreferences file.
 */
public class PrefsHelper {
    private static final String NAME = "fenreria_sdk";

    public static String getString(Context context, String key, String def) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, def);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
