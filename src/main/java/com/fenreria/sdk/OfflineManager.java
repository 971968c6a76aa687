/*
 * Single shared entry point for an offline web-resource cache. It wires a config store, a cache
 * store and a fetcher over one application context, and each read builds a short-lived
 * ResourceLoader over those same objects. The fetchingUrls set lets only one network fetch per URL
 * key run at a time across readHtml and the prefetch methods. If startFreeCache is called before
 * configs load, it only sets startPending, and the config listener runs it once configs arrive.
 */
package com.fenreria.sdk;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


public class OfflineManager {

    public OfflineConfigManager storage;
    public OfflineStore cacheStore;
    public OfflineFetcher loader;
    public static OfflineManager instance;
    public Context context;
    /**
     * Synchronized so that markFetching's add-and-test is one step across threads. Keys are the
     * values UrlUtils.stripQuery returns for each URL.
     */
    public Set<String> fetchingUrls = Collections.synchronizedSet(new HashSet<>());
    public boolean configLoaded;
    public boolean startPending;

    public OfflineManager(Context app) {
        this.context = app.getApplicationContext();
        this.storage = new OfflineConfigManager(this.context);
        this.cacheStore = new OfflineStore(this.context, this.storage);
        this.loader = new OfflineFetcher(this.cacheStore);
        this.storage.setListener(new OfflineConfigManager.ConfigUpdateListener() {
            @Override
            public void onConfigsChanged() {
                configLoaded = true;
                if (startPending) {
                    startFreeCache();
                }
            }
        });
        // Receives the Application only when the passed context is one, otherwise null; the
        // manager keeps no reference to it.
        new ForegroundSyncManager(app instanceof Application ? (Application) app : null, this, this.storage);
    }

    public static OfflineManager getInstance(Context context) {
        // Created on first call. Later calls return the same instance and ignore their context
        // argument.
        if (instance == null) {
            instance = new OfflineManager(context);
        }
        return instance;
    }

    public InputStream openStream(String url, String tagString) {
        ResourceLoader resourceLoader = new ResourceLoader(this.context, this.storage, this.loader, this.cacheStore);
        return resourceLoader.readResourceFromCache(url, tagString);
    }

    public InputStream readHtml(String url, Map<String, String> headers, boolean isPlayable) {
        ResourceLoader resourceLoader = new ResourceLoader(this.context, this.storage, this.loader, this.cacheStore);
        InputStream cached = resourceLoader.openResource(url);
        if (cached != null) {
            return cached;
        }
        // If another fetch of the same key is running, this returns null instead of waiting for
        // it.
        if (!markFetching(url)) {
            Log.e("OfflineManager", "readHtmlFromNetwork skip: " + url + ", already fetching.");
            return null;
        }
        InputStream result = resourceLoader.openRemote(url, headers, isPlayable);
        unmarkFetching(url);
        return result;
    }

    public void startFreeCache() {
        // A call made before configs load only records the request; the listener set in the
        // constructor replays it.
        if (!configLoaded) {
            Log.e("OfflineManager", "startFreeCache error, configs not loaded.");
            startPending = true;
            return;
        }
        startPending = false;
        Log.e("OfflineManager", "startFreeCache.");
        // trimCache runs on the io scheduler, and any error it throws is swallowed by
        // IgnoreErrorConsumer.
        Observable.create(e -> {
            cacheStore.trimCache();
            e.onComplete();
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new FreeCacheConsumer(), new IgnoreErrorConsumer());
    }

    /**
     * Marks the URL as fetching in one step and returns false if it already was. Null URLs are never
     * tracked, so they always return true.
     */
    public final boolean markFetching(String url) {
        if (url == null) return true;
        return fetchingUrls.add(UrlUtils.stripQuery(url));
    }

    /**
     * Each markFetching that returned true needs one matching call here. Otherwise that key stays
     * taken and later fetches of it are skipped.
     */
    public final void unmarkFetching(String url) {
        if (url == null) return;
        fetchingUrls.remove(UrlUtils.stripQuery(url));
    }
    public void prefetchHtml(String url, OfflineResourceLoader.LoadCallback callback) {
        prefetchHtmlWithTags(url, null, callback);
    }

    public void prefetchHtmlWithTags(String url, String[] tags, OfflineResourceLoader.LoadCallback callback) {
        if (!markFetching(url)) {
            Log.e("OfflineManager", "prefetchHtml skip: " + url + ", already fetching.");
            // A duplicate prefetch fails at once through the callback, which may be null.
            if (callback != null) callback.onFailure(url);
            return;
        }
        OfflineResourceLoader.Builder builder = new OfflineResourceLoader.Builder(this.context, this.storage, this.loader, this.cacheStore);
        // The wrapper frees the key on either outcome before forwarding to the caller's callback.
        OfflineResourceLoader.LoadCallback wrapped = new OfflineResourceLoader.LoadCallback() {
            @Override
            public void onFailure(String url) {
                unmarkFetching(url);
                if (callback != null) callback.onFailure(url);
            }

            @Override
            public void onSuccess(String url, String cachedPath) {
                unmarkFetching(url);
                if (callback != null) callback.onSuccess(url, cachedPath);
            }
        };
        // The callback is set before loadPage starts so that any completion reaches the wrapper.
        builder.setCallback(wrapped);
        builder.loader.loadPage(url, tags);
    }

    // Fresh when the html config was updated within the last day.
    public static boolean isFresh(OfflineConfig config) {
        // A null config or a missing html config counts as stale. getUpdateTime is compared in
        // milliseconds: an update 3,600,000 ms ago gives true, and one 86,400,000 ms ago gives
        // false.
        if (config == null) {
            return false;
        }
        OfflineConfig.AssetConfig html = config.getHtml();
        if (html == null) {
            return false;
        }
        return System.currentTimeMillis() - html.getUpdateTime() < 86400000L;
    }

    public boolean needsUpdate(final OfflineConfig config) {
        // config must not be null, since getHtml is called on it directly. A missing html entry or
        // URL counts as needing an update.
        OfflineConfig.AssetConfig html = config.getHtml();
        return html == null || html.getUrl() == null || this.cacheStore.isCacheExpired(html.getUrl());
    }

    public Map<String, List<String>> getResponseHeaders(String url) {
        return this.cacheStore.readHeaders(url);
    }

    public boolean isCached(String url) {
        return this.cacheStore.findResourceFile(url) != null;
    }

    public void evict(final String url) {
        this.cacheStore.removePage(url);
    }

}
