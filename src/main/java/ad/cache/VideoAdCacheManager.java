/*
 * Keeps one manager per name, each holding a tag-entry cache, a loader and a config, and tops up
 * the cache on a timer. The app lifecycle drives it: moving to the foreground drops expired
 * entries and starts the timer, and moving to the background disposes it. Each tick prunes expired
 * entries and asks the loader to preload when the cache holds fewer entries than
 * config.getHeight(). Cache and loader are set from outside after construction; until then, checks
 * log an error and return.
 */
package ad.cache;

import androidx.annotation.NonNull;

import com.fenreria.sdk.ExpirableTags;
import com.fenreria.sdk.ResourceInfo;

import ads.core.FenreRiaSdk;
import ads.core.ActivityLifecycleTracker;
import ads.core.AppStateListener;
import ads.core.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class VideoAdCacheManager {

    public final String name;
    public final String tag;
    public ResourceInfo config;
    public CacheQueue cache;
    public VideoAdLoader loader;

    public Disposable preloadTimer;

    /**
     * getInstance reads and writes this map only while holding its lock, and it never replaces an
     * existing entry, so repeated calls with one name return the same manager.
     */
    public static final Map<String, VideoAdCacheManager> INSTANCES = new HashMap<>();

    public static VideoAdCacheManager getInstance(String name) {
        synchronized (INSTANCES) {
            VideoAdCacheManager instance = INSTANCES.get(name);
            if (instance == null) {
                instance = new VideoAdCacheManager(name);
                INSTANCES.put(name, instance);
            }
            return instance;
        }
    }

    public VideoAdCacheManager(String name) {
        this.name = name;
        // A default config, so config is not null before setConfig is called.
        this.config = new ResourceInfo();
        tag = "VideoAdCacheManager-" + name;
        ActivityLifecycleTracker appLifecycle = FenreRiaSdk.getInstance().getLifecycleTracker();
        if (appLifecycle != null) {
            // lifecycleListener is set by a field initializer, which runs before this constructor
            // body, so it is already non-null here even though it is declared below.
            appLifecycle.addListener(lifecycleListener);
        } else {
            Logger.logError(tag, "init AppLifecycle is null." + name);
        }
    }

    public final AppStateListener lifecycleListener = new AppStateListener() {
        @Override
        public void onForeground() {
            checkCacheOf(VideoAdCacheManager.this);
            VideoAdCacheManager.this.startPreloadTimer();
        }

        @Override
        public void onBackground() {
            stopPreloadOf(VideoAdCacheManager.this);
        }
    };

    public void setConfig(@NonNull ResourceInfo config) {
        this.config = config;
    }

    public void setCache(CacheQueue cache) {
        this.cache = cache;
    }

    public void setLoader(VideoAdLoader loader) {
        this.loader = loader;
    }

    public void checkCache() {
        if (cache == null) {
            Logger.logError(tag, "checkCache, cache not inited");
            return;
        }
        List<ExpirableTags> snapshot = cache.snapshot();
        // Walks a copy, so removing expired entries from the live queue does not disturb the loop.
        for (ExpirableTags tags : snapshot) {
            if (tags.isExpired()) {
                cache.remove(tags);
            }
        }
    }

    public static void checkCacheOf(VideoAdCacheManager manager) {
        manager.checkCache();
    }

    public static void schedulePreloadOf(VideoAdCacheManager manager) {
        manager.startPreloadTimer();
    }

    public static void stopPreloadOf(VideoAdCacheManager manager) {
        manager.stopPreloadTimer();
    }

    public void checkPreload() {
        // Expired entries are pruned first so they do not count toward the size compared below.
        checkCache();
        if (cache == null) {
            Logger.logError(tag, "checkPreload, cache not inited");
            return;
        }
        if (loader == null) {
            Logger.logError(tag, "checkPreload, loader not inited");
            return;
        }
        final int queueSize = cache.size();
        // With getHeight() of 3 and two live entries, a preload is requested; with three or more,
        // none is.
        if (queueSize < config.getHeight()) {
            loader.preload();
        }
    }

    public ResourceInfo getConfig() {
        return config;
    }

    private void onPreloadTick(Long v) {
        checkPreload();
    }

    public void startPreloadTimer() {
        if (loader == null || !loader.isReady()) {
            return;
        }
        int preloadInterval = config.getIndex();
        // Returns before touching preloadTimer, so an interval under 10 leaves any running timer
        // as it is.
        if (preloadInterval < 10) { // Minimum 10s
            return;
        }
        if (preloadTimer != null) {
            // Disposing the old timer first keeps only one running.
            preloadTimer.dispose();
        }
        // The first tick comes after one full interval, then one every interval, on the main
        // thread; with an interval of 30, ticks fall at 30 s, 60 s, 90 s and so on.
        preloadTimer = Observable.interval(preloadInterval, preloadInterval, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(this::onPreloadTick);
    }

    public void stopPreloadTimer() {
        if (preloadTimer != null) {
            preloadTimer.dispose();
            preloadTimer = null;
        }
    }

    public void resumePreloadIfNeeded() {
        // A running timer means there is nothing to resume; otherwise the timer starts only while
        // some activity has started.
        if (preloadTimer != null) {
            return;
        }
        ActivityLifecycleTracker lifecycle = FenreRiaSdk.getInstance().getLifecycleTracker();
        if (lifecycle != null && lifecycle.hasStartedActivities()) {
            startPreloadTimer();
        }
    }
}
