/*
 * Runs on the main looper for a weakly held CountdownDrawable. A message whose what is -1 redraws
 * the drawable, and any other what value is passed as progress to each of its listeners. Messages
 * that arrive after the drawable is collected are dropped.
 */
package com.fenreria.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class MainThreadHandler extends Handler {

    public final WeakReference<CountdownDrawable> ownerRef;

    public MainThreadHandler(CountdownDrawable owner) {
        super(Looper.getMainLooper());
        ownerRef = new WeakReference<>(owner);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        CountdownDrawable drawable = ownerRef.get();
        if (drawable == null) {
            return;
        }

        if (msg.what == -1) {
            drawable.invalidateSelf();
        } else {
            for (ProgressListener listener : drawable.listeners) {
                listener.onProgress(msg.what);
            }
        }
    }
}
