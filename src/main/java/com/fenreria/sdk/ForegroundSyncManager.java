/*
 * Watches activity starts and stops to tell when the app goes to the background, and then
 * refreshes stored offline HTML pages through the request client. startUpdate takes the configs
 * from the local store, orders them by their HTML files, drops invalid, recently refreshed or
 * up-to-date ones, and hands the rest to syncNext, which prefetches them one at a time, each
 * started from the previous load callback. The updating flag is set in startUpdate and cleared
 * only when syncNext runs out of configs, so another start is refused while a chain is running.
 */
package com.fenreria.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ForegroundSyncManager {

    public static final String TAG = "t2";

    public OfflineConfigManager localStore;

    public OfflineManager requestClient;

    public boolean updating = false;

    public long lastUpdateTime = 0;

    public long lastSyncTime = 0;

    public Context context;

    /**
     * Counts started activities; when the count falls to zero no activity is visible and a
     * background sync may start.
     */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        public int startedCount = 0;

        @Override
        public void onActivityStarted(final Activity activity) {
            boolean isFirstToStart = startedCount++ <= 0 && startedCount > 0;
            if (isFirstToStart) {
                // nothing to do when the app comes to the foreground
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Each stop decrements the counter, so with two visible activities only the second
            // stop reaches the time check.
            boolean stopped = --startedCount <= 0;
            if (stopped) {
                // app went to the background; sync at most once every two hours
                if (System.currentTimeMillis() - lastSyncTime > 120 * 60 * 1000) {
                    // 120 * 60 * 1000 = 7,200,000 ms; the timestamp is taken before startUpdate,
                    // so a start refused for no network or a running update still counts as a sync
                    // for the interval.
                    lastSyncTime = System.currentTimeMillis();
                    startUpdate();
                }
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

    };

    public ForegroundSyncManager(Application application, OfflineManager requestClient, OfflineConfigManager localStore) {
        if (application != null) {
            this.context = application.getApplicationContext();
            // Callbacks are registered only for a context that passes ContextChecks; otherwise the
            // manager never starts syncs by itself.
            if (ContextChecks.isValid(this.context)) {
                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        }

        this.requestClient = requestClient;
        this.localStore = localStore;
    }

    /**
     * True when the config's HTML was updated less than 60 * 60 * 1000 = 3,600,000 ms ago; a
     * missing config or HTML counts as not recent, so it stays eligible.
     */
    public static boolean isRecent(OfflineConfig config) {
        if (config == null)
            return false;
        OfflineConfig.AssetConfig html = config.getHtml();
        if (html == null)
            return false;
        return System.currentTimeMillis() - html.getUpdateTime() < 60 * 60 * 1000;
    }

    /**
     * Takes one config per call and continues from the load callback, so prefetches run in
     * sequence, and a failure moves on to the next config the same way a success does.
     */
    public final void syncNext(final Iterator<OfflineConfig> iterator) {
        if (iterator.hasNext()) {
            final OfflineConfig config = iterator.next();
            final long startTime = System.currentTimeMillis();
            this.requestClient.prefetchHtml(config.getHtmlUrl(), new OfflineResourceLoader.LoadCallback() {
                @Override
                public void onSuccess(String url, String path) {
                    syncNext(iterator);
                }

                @Override
                public void onFailure(String url) {
                    syncNext(iterator);
                }
            });
            
        } else {
            final long end = System.currentTimeMillis();
            // Clearing the flag here, after the last config, is what lets the next startUpdate
            // proceed.
            setUpdating(false);
        }
    }

    public final void setUpdating(boolean updating) {
        this.updating = updating;
    }

    public boolean isUpdating() {
        return this.updating;
    }

    /**
     * synchronized so two callers cannot both pass the isUpdating check before the flag is set.
     */
    public synchronized void startUpdate() {
        if (isUpdating()) {
            Log.e(TAG, "already updating.");
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(this.context)) {
            Log.e(TAG, "network not avaliable.");
            return;
        }


        setUpdating(true);

        long currentTime = System.currentTimeMillis();
        this.lastUpdateTime = currentTime;
        // Seeds lastSyncTime on a first run started elsewhere, so the two-hour background check
        // counts from it.
        if (this.lastSyncTime == 0) {
            this.lastSyncTime = currentTime;
        }

        Collection<OfflineConfig> configs = this.localStore.getAllConfigs();

        List<File> files = new LinkedList<>();
        // Maps each HTML path to its URL so the sorted files can be turned back into configs.
        Map<String, String> mapping = new HashMap<>();
        for (OfflineConfig config : configs) {
            String html = config.getHtml() != null ? config.getHtml().getPath() : null;
            if (html != null) {
                File file = new File(html);
                files.add(file);
                mapping.put(html, config.getHtmlUrl());
            }
        }

        // Orders by the OfflineWebFiles comparator over the files' last-modified times, so the
        // sync order follows file age.
        Collections.sort(files, new OfflineWebFiles.LastModifiedComparator());
        List<OfflineConfig> sortedConfigs = new ArrayList<>();
        for (File file : files) {
            // The lookup uses the absolute path, so it finds an entry only when the stored path
            // string is already absolute; a miss gives getConfig a null URL.
            String originalUrl = mapping.get(file.getAbsolutePath());
            OfflineConfig config = this.localStore.getConfig(originalUrl);
            if (config != null) {
                sortedConfigs.add(config);
            }
        }

        // Filters with the iterator's remove so the list can be pruned while it is walked.
        Iterator<OfflineConfig> iterator = sortedConfigs.iterator();
        while (iterator.hasNext()) {
            OfflineConfig config = iterator.next();

            if (!config.isValid()) { // invalid config
                iterator.remove();
                continue;
            }

            // skip configs whose html was updated within the last hour
            if (isRecent(config)) {
                iterator.remove();
                continue;
            }

            // skip configs that do not need an update
            boolean needsUpdate = requestClient.needsUpdate(config);
            if (!needsUpdate) {
                iterator.remove();
                continue;
            }
        }

        // An empty list still goes through syncNext, which clears the updating flag at once.
        syncNext(sortedConfigs.iterator());
    }


}
