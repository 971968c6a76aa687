package com.fenreria.sdk;

import android.content.Intent;

/**
 * Lets a view start an activity for a result through its host activity and get the result back.
 */
public class ActivityResultHelper {
    public interface Callback {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /** Implemented by the host activity: it starts the intent and forwards the result. */
    public interface Starter {
        void startForResult(Intent intent, int requestCode, Callback callback);
    }
}
