/*
 * Keeps one VideoAdLoader and one CacheQueue per placement id, creates both on first use and
 * registers them with that placement's VideoAdCacheManager. loadAd and removeListener forward to
 * the placement's loader. Creating a loader also creates or reuses the placement's cache, sets it
 * on the loader, and applies the default config before the loader is handed to the cache manager.
 * The lookup methods are synchronized on this manager, so two threads asking for the same
 * placement get the same loader and cache.
 */
package ad.cache;

import com.fenreria.sdk.ResourceInfo;

import java.util.HashMap;
import java.util.Map;

public class VideoAdLoaderManager {
    public final Map<String, VideoAdLoader> loadersByPlacement = new HashMap<>();
    public final Map<String, CacheQueue> cacheByPlacement = new HashMap<>();
    public final AdLoader config;
    public ResourceInfo defaultConfig;

    public VideoAdLoaderManager(AdLoader config, ResourceInfo defaultConfig) {
        this.config = config;
        this.defaultConfig = defaultConfig;
    }

    public void loadAd(final String placementId, AdLoadListener listener) {
        VideoAdLoader loader = getOrCreateLoader(placementId);
        loader.loadAd(listener);
    }

    public void removeListener(final String placementId, AdLoadListener listener) {
        VideoAdLoader loader = getOrCreateLoader(placementId);
        // Cancelling for a placement not seen before still creates its loader and cache.
        loader.cancelAd(listener);
    }

    public final synchronized VideoAdLoader getOrCreateLoader(String placementId) {
        VideoAdLoader loader = loadersByPlacement.get(placementId);
        if (loader == null) {
            loader = new VideoAdLoader(placementId, config);
            CacheQueue cacheQueue = getOrCreateCache(placementId);
            loader.setCache(cacheQueue);
            loadersByPlacement.put(placementId, loader);

            // The default config is applied only when the loader is created; a later preload
            // response naming this placement replaces it.
            if (defaultConfig != null) {
                VideoAdCacheManager cacheManager = VideoAdCacheManager.getInstance(placementId);
                cacheManager.setConfig(defaultConfig);
            }
            VideoAdCacheManager cacheManager = VideoAdCacheManager.getInstance(placementId);
            cacheManager.setLoader(loader);
        }
        return loader;
    }

    public final synchronized CacheQueue getOrCreateCache(String placementId) {
        CacheQueue cache = cacheByPlacement.get(placementId);
        if (cache == null) {
            cache = new CacheQueue();
            cacheByPlacement.put(placementId, cache);

            VideoAdCacheManager cacheManager = VideoAdCacheManager.getInstance(placementId);
            cacheManager.setCache(cache);
        }
        return cache;
    }

    public synchronized boolean hasCache(String placementId) {
        // Checked first so that asking about an unknown placement does not create a cache.
        if (!cacheByPlacement.containsKey(placementId)) {
            return false;
        }
        CacheQueue cache = getOrCreateCache(placementId);
        boolean has = cache.size() > 0;
        return has;
    }
}
