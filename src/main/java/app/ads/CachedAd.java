/*
 * Keeps one wrapper per ad id in a static map, so getOrCreate calls with the same id share a
 * wrapper whose every Ad call goes to its own interstitial ad. destroy removes the map entry
 * before destroying the delegate, so the next getOrCreate builds a fresh wrapper and interstitial.
 * The class also stores a weak reference to an activity, which the interstitial prefers as its
 * launch context.
 */
package app.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class CachedAd implements Ad {
    public static final Map<String, CachedAd> cache = new HashMap<>();

    public final Ad delegate;
    public final String adId;

    public static void setActivity(Activity activity) {
        // A null activity is ignored, so the previous reference stays until its activity is
        // collected.
        if (activity != null) {
            activityReference = new WeakReference<>(activity);
        }
    }
    public static WeakReference<Activity> activityReference;
    public static Activity getActivity() { return activityReference != null ? activityReference.get() : null; }

    public CachedAd(String adId) {
        this.adId = adId;
        this.delegate = new InterstitialAd(adId);
    }

    @Override
    public void setListener(AdListener listener) {
        delegate.setListener(listener);
    }

    public static CachedAd getOrCreate(String adId) {
        // Lookup and insert share the map's lock, so concurrent first calls for one id get the
        // same wrapper.
        synchronized (cache) {
            CachedAd existing = cache.get(adId);
            if (existing != null) {
                return existing;
            }

            CachedAd newAd = new CachedAd(adId);
            cache.put(adId, newAd);
            return newAd;
        }
    }

    ///
    /// Core interface
    ///

    @Override
    public void show() {
        delegate.show();
    }

    @Override
    public void show(String entryId) {
        delegate.show(entryId);
    }

    @Override
    public String getId() {
        return delegate.getId();
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public void loadAd() {
        delegate.loadAd();
    }

    @Override
    public void destroy() {
        synchronized (cache) {
            cache.remove(adId);
        }
        delegate.destroy();
    }

    @Override
    public boolean hasLoadedAd() {
        return delegate.hasLoadedAd();
    }

    @Override
    public boolean isExpired() {
        return delegate.isExpired();
    }
}
