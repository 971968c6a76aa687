/*
 * Process-wide access point that forwards slot load requests, listener removal and cache checks to
 * one VideoAdLoaderManager built in the constructor. SingletonHolder creates the single instance
 * when it is first used, so every caller of getInstance shares the same loader and cache.
 */
package app.reward;

import com.fenreria.sdk.ResourceInfo;

import ad.cache.AdLoadListener;
import ad.cache.VideoAdLoaderManager;

public class VideoAdManager {

    public static VideoAdManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public final VideoAdLoaderManager manager;

    public VideoAdManager() {
        ResourceInfo resourceInfo = new ResourceInfo(0, 0, 0);
        this.manager = new VideoAdLoaderManager(new ConnectionFactory(), resourceInfo);
    }

    /**
     * Registering a listener is what starts a load for the zone; callers remove it once they have
     * a result.
     */
    public void addListener(String zoneId, AdLoadListener listener) {
        manager.loadAd(zoneId, listener);
    }

    public void removeListener(String zoneId, AdLoadListener listener) {
        manager.removeListener(zoneId, listener);
    }

    public boolean isCached(String zoneId) {
        return manager.hasCache(zoneId);
    }

    public static class SingletonHolder {

        public static final VideoAdManager instance = new VideoAdManager();

        public static VideoAdManager getInstance() {
            return instance;
        }
    }
}
