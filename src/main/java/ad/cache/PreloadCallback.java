/*
 * Receives the outcome of a preload request: the server's resource config and tagged ad items, or
 * an error.
 */
package ad.cache;

import com.fenreria.sdk.ExpirableTags;
import com.fenreria.sdk.ResourceInfo;

import ads.core.AdError;

import java.util.List;

public interface PreloadCallback {
    void onPreloadSuccess(ResourceInfo resourceInfo, List<ExpirableTags> items);

    void onAdLoadFailure(AdError error);
}
