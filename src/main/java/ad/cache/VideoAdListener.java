/*
 * Callbacks for each stage of a shown video ad: ready, shown, clicked, closed or failed.
 */
package ad.cache;

import ads.core.AdError;

public interface VideoAdListener {
    void onVideoReady(AdCacheItem ad);

    void onVideoShow(AdCacheItem ad);

    void onVideoClick(AdCacheItem ad);

    void onVideoClose(AdCacheItem ad);

    void onVideoError(AdCacheItem ad, AdError error);
}
