/*
 * Receives the outcome of an ad load: the loaded cache item on success, or an error.
 */
package ad.cache;

import ads.core.AdError;

public interface AdLoadListener {
    void onLoaded(AdCacheItem entry);

    void onError(AdError error);
}
