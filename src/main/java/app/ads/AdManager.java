/*
 * Holds a video ad loader built with a connection factory and passes registrations to it: register
 * asks the loader to load for an ad id and report to a listener, and unregister removes that
 * listener. Callers reach the shared instance through the nested holder, whose instance is created
 * when the holder is first used.
 */
package app.ads;

import com.fenreria.sdk.ResourceInfo;

import ad.cache.AdLoadListener;
import ad.cache.VideoAdLoaderManager;

import app.reward.ConnectionFactory;

public class AdManager {
    public static class SingletonHolder {
        public static final AdManager INSTANCE = new AdManager();
        public static AdManager getInstance(){
            return INSTANCE;
        }
    }

    public static AdManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public final VideoAdLoaderManager loader;

    public AdManager() {
        ResourceInfo resInfo = new ResourceInfo(0, 0, 0);
        loader = new VideoAdLoaderManager(new ConnectionFactory(), resInfo);
    }

    public void unregister(String adId, AdLoadListener listener) {
        loader.removeListener(adId, listener);
    }

    public void register(String adId, AdLoadListener listener) {
        loader.loadAd(adId, listener);
    }
}
