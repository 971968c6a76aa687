package com.fenreria.sdk;

/**
 * Told the index of each frame a {@link CountdownDrawable} shows.
 */
public interface ProgressListener {
    void onProgress(int progress);
}
