package app.reward;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * The activity the app last handed over to show rewarded videos from; held weakly.
 */
public class AppContextHolder {
    private static WeakReference<Context> context;

    public static void setContext(Context value) {
        context = value != null ? new WeakReference<>(value) : null;
    }

    public static Context getContext() {
        return context != null ? context.get() : null;
    }
}
