package com.fenreria.sdk;

import android.app.Activity;
import android.content.Context;

public class ContextChecks {

    /**
     * False for null and for an activity that is finishing or destroyed.
     */
    public static boolean isValid(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
