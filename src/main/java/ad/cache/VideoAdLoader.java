/*
 * Serves and preloads video ads for one placement by routing all queue work through a main-looper
 * Handler. Load and preload requests wait in loadQueue and are dispatched one at a time, with
 * pendingRequests acting as the gate. Items that need a video file wait in videoQueue and are
 * downloaded at most two at a time. Each finished request or download posts a delayed message (1 s
 * for requests, 2 s for downloads) that pulls the next queued item, so the queues drain only
 * through these completion paths. Preloaded items land in the shared CacheQueue, and later load
 * requests take from it, falling back to the network when the cache manager's config allows an
 * empty cache.
 */
package ad.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.fenreria.sdk.AdAsset;
import com.fenreria.sdk.AdData;
import com.fenreria.sdk.ExpirableTags;
import com.fenreria.sdk.VideoDownloader;
import com.fenreria.sdk.ResourceInfo;

import ads.core.AdError;
import ads.core.FenreRiaSdk;
import ads.core.Logger;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class VideoAdLoader {
    public final String placementId;
    public final String tag;

    /**
     * Shared per-placement cache, set through setCache after construction; dispatchNextRequest and
     * the preload and download callbacks dereference it, so it must be set before the first
     * message is handled.
     */
    public CacheQueue cache;
    public final AdLoader settings;

    public final PendingLoadQueue loadQueue = new PendingLoadQueue();
    public final PendingAdQueue videoQueue = new PendingAdQueue();
    /**
     * Requests in flight; dispatchNextRequest starts nothing while this is non-empty, so it holds
     * at most one entry, and every completion path must remove its entry or the request queue
     * stalls.
     */
    public final List<PendingLoadQueue.PendingLoad> pendingRequests = new LinkedList<>();
    /**
     * Downloads in progress; downloadNext starts another only while fewer than two are running.
     */
    public final List<PendingAdQueue.PendingAd> downloadingItems = new LinkedList<>();

    /**
     * Set once an ad has been delivered to a caller; nothing shown here resets it.
     */
    public boolean ready = false;
    /**
     * Keeps preload runs from overlapping; cleared when a preload fails or queues nothing, or when
     * a preload download finishes or is dropped.
     */
    public boolean preloading = false;

    public VideoAdLoader(String placementId, AdLoader settings) {
        this.placementId = placementId;
        this.settings = settings;
        this.tag = "VideoAdLoader-" + placementId;
    }

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Codes: 2 queues a load, 4 dispatches the next load, 3 queues a download, 5 starts
            // the next download, 6 cancels a listener.
            switch (msg.what) {
                // cancel everything tied to a listener
                case 6: {
                    AdLoadListener listener = (AdLoadListener) msg.obj;
                    cancelListener(listener);
                    break;
                }

                // queue a new load request, then dispatch
                case 2: {
                    PendingLoadQueue.PendingLoad load = (PendingLoadQueue.PendingLoad) msg.obj;
                    // No break here on purpose: control falls through to case 4 so dispatch is
                    // tried at once; case 4 on its own is the delayed retry from postLoadDelayed.
                    loadQueue.add(load);
                }
                case 4: {
                    dispatchNextRequest();
                    break;
                }

                // queue a new download, then start the next one
                case 3: {
                    PendingAdQueue.PendingAd pendingAd = (PendingAdQueue.PendingAd) msg.obj;
                    // Falls through to case 5 in the same way, so a newly queued download starts
                    // immediately if a slot is free.
                    videoQueue.add(pendingAd);
                }
                case 5: {
                    downloadNext();
                    break;
                }
            }
        }
    };

    public void setCache(CacheQueue cacheQueue) {
        this.cache = cacheQueue;
    }

    public void loadAd(AdLoadListener listener) {
        // Type 2 marks a load request that must be answered through the listener.
        sendLoadMessage(new PendingLoadQueue.PendingLoad(placementId, settings, 2, listener));
    }

    public void cancelAd(AdLoadListener listener) {
        if (listener == null) {
            return;
        }
        // Cancellation is posted, not done here, so it runs on the handler thread in order after
        // messages already posted.
        sendCancel(listener);
    }

    public void preload() {
        // A second preload while one is outstanding is refused, not queued.
        if (preloading) {
            Logger.logError(tag, "preload, has not finished preload task.");
            return;
        }
        preloading = true;
        // Type 1 with no listener marks a cache fill; the null listener is how downloadNext and
        // its callbacks tell preload items from caller requests.
        sendLoadMessage(new PendingLoadQueue.PendingLoad(placementId, settings, 1, null));
    }

    public boolean isReady() {
        return ready;
    }

    public final void sendLoadMessage(PendingLoadQueue.PendingLoad load) {
        Message message = new Message();
        message.what = 2;
        message.obj = load;
        handler.sendMessage(message);
    }

    public final void sendCancel(AdLoadListener listener) {
        Message message = new Message();
        message.what = 6;
        message.obj = listener;
        handler.sendMessage(message);
    }

    public final void sendDownloadMessage(PendingAdQueue.PendingAd pendingAd) {
        Message message = new Message();
        message.what = 3;
        message.obj = pendingAd;
        handler.sendMessage(message);
    }

    public final void postRetry() {
        // Message 5 re-enters downloadNext after 2 s, pulling the next queued download.
        handler.sendEmptyMessageDelayed(5, 2000L);
    }

    public final void postLoadDelayed() {
        // Message 4 re-enters dispatchNextRequest after 1 s, pulling the next queued request.
        handler.sendEmptyMessageDelayed(4, 1000L);
    }

    public final void dispatchNextRequest() {
        if (pendingRequests.size() > 0) {
            return;
        }
        final PendingLoadQueue.PendingLoad pending = loadQueue.poll();
        if (pending == null) {
            return;
        }
        // 1: preload into the cache, 2: serve a load request
        int loadMode = pending.getType();
        if (loadMode == 1) {
            preloadAd(pending);
        } else if (loadMode == 2) {
            // A cached ad is preferred; otherwise the network is used only if the placement config
            // allows serving with an empty cache.
            if (cache.size() > 0) {
                loadFromCache(pending);
            } else {
                VideoAdCacheManager cacheManager = VideoAdCacheManager.getInstance(placementId);
                if (cacheManager.getConfig().isAllowCacheEmpty()) {
                    loadFromNetwork(pending);
                } else {
                    Logger.logError(tag, "loadAd, no cache, and not allow cache empty");
                    AdLoadListener listener = pending.getListener();
                    if (listener != null) {
                        listener.onError(new ad.cache.AdError(4000, "No avaliable cache"));
                    }
                    // The failed request has already been polled off the queue; the delayed
                    // dispatch moves on to the next one.
                    postLoadDelayed();
                }
            }
        } else {
            // A request of any other type is dropped, and the next one is dispatched after the
            // delay.
            postLoadDelayed();
        }
    }

    public final void enqueueVideo(AdCacheItem video) {
        sendDownloadMessage(new PendingAdQueue.PendingAd(video));
    }

    public final void enqueueAdItem(ExpirableTags tags) {
        sendDownloadMessage(new PendingAdQueue.PendingAd(tags));
    }

    public final void downloadNext() {
        // Sizes 0 and 1 pass, so at most two downloads run together; with two running, size 2
        // returns and the item waits in videoQueue until a finishing download posts message 5.
        if (downloadingItems.size() > 1) {
            return;
        }
        final PendingAdQueue.PendingAd pendingAd = videoQueue.poll();
        if (pendingAd == null) {
            return;
        }
        final AdLoadListener listener = pendingAd.getListener();
        Context context = FenreRiaSdk.getInstance().getContext();
        // Without a context the item is dropped, not requeued: a caller gets error 5008, a preload
        // item just clears preloading, and the retry moves on to the next queued item.
        if (context == null) {
            if (listener != null) {
                listener.onError(new ad.cache.AdError(5008, "Sdk initialize error, context is null."));
            } else {
                preloading = false;
            }
            postRetry();
            return;
        }

        String url = pendingAd.getKey();
        // The key must be a non-empty, valid URL; otherwise the item is dropped with error 4001,
        // in the same way as the missing-context case.
        if (TextUtils.isEmpty(url) || !URLUtil.isValidUrl(url)) {
            if (listener != null) {
                listener.onError(new ad.cache.AdError(4001, "Invalid data format."));
            } else {
                preloading = false;
            }
            postRetry();
            return;
        }
        // Registered before the download starts so cancelListener can find and release it while it
        // runs.
        downloadingItems.add(pendingAd);
        pendingAd.load(context, new VideoDownloader.DownloadCallback() {

            @Override
            public void onSuccess(String key, String localPath) {
                if (listener != null) {
                    listener.onLoaded(pendingAd.getEntry());
                    ready = true;
                    VideoAdCacheManager.getInstance(placementId).resumePreloadIfNeeded();
                } else {
                    // A preload item: the downloaded request is put into the placement cache for
                    // later load requests.
                    preloading = false;
                    if (pendingAd.getRequest() != null) {
                        cache.addUnique(pendingAd.getRequest());
                    }
                }
                // The cache manager is told after every successful download, whether it came from
                // a caller or a preload.
                VideoAdCacheManager.getInstance(placementId).checkPreload();
                downloadingItems.remove(pendingAd);
                // Freeing the slot and posting message 5 lets the next queued download start.
                postRetry();
            }

            @Override
            public void onFailure(String error) {
                Logger.logError(tag, "download error; " + error);

                if (listener != null) {
                    listener.onError(new ad.cache.AdError(5008, "Video download error."));
                } else {
                    preloading = false;
                }
                downloadingItems.remove(pendingAd);
                postRetry();
            }
        });
    }

    public final void cancelListener(AdLoadListener listener) {
        if (listener == null) {
            return;
        }
        loadQueue.removeByListener(listener);
        Iterator<PendingLoadQueue.PendingLoad> iterator = pendingRequests.iterator();
        while (iterator.hasNext()) {
            PendingLoadQueue.PendingLoad pending = iterator.next();
            if (listener == pending.getListener()) {
                // The in-flight request is cancelled and its slot freed; the delayed message
                // restarts dispatch, which the gate in dispatchNextRequest would otherwise keep
                // blocked.
                pending.cancelTask();
                iterator.remove();
                postLoadDelayed();
                // Only the first in-flight match is handled; since one request is in flight at a
                // time, there is at most one.
                break;
            }
        }
        videoQueue.removeByListener(listener);
        Iterator<PendingAdQueue.PendingAd> iterator1 = downloadingItems.iterator();
        while (iterator1.hasNext()) {
            PendingAdQueue.PendingAd pending = iterator1.next();
            if (listener == pending.getListener()) {
                // Only the first running download for this listener is released; freeing its slot
                // and posting message 5 lets the next queued download start.
                pending.release();
                iterator1.remove();
                postRetry();
                break;
            }
        }
    }

    public final void preloadAd(final PendingLoadQueue.PendingLoad pending) {
        // Added before starting so the dispatcher stays blocked until one of the callbacks removes
        // it.
        pendingRequests.add(pending);
        pending.startLoadWithCallback(new PreloadCallback() {

            @Override
            public void onAdLoadFailure(AdError error) {
                Logger.logError(tag, "preload, onAdLoadFailure.");
                preloading = false;
                if (pending.getListener() != null) {
                    pending.getListener().onError(error);
                }
                pendingRequests.remove(pending);
                postLoadDelayed();
            }

            @Override
            public void onPreloadSuccess(ResourceInfo resourceInfo, List<ExpirableTags> tags) {
                // The server config replaces the stored config only when it names this placement.
                if (resourceInfo != null && TextUtils.equals(resourceInfo.getWid(), placementId)) {
                    VideoAdCacheManager cacheManager = VideoAdCacheManager.getInstance(placementId);
                    cacheManager.setConfig(resourceInfo);
                }
                boolean hasPreload = false;
                for (ExpirableTags item : tags) {
                    VideoAdCacheManager cacheManager = VideoAdCacheManager.getInstance(placementId);
                    int max = cacheManager.getConfig().getMaxCacheSize();

                    // enqueueAdItem only posts a download message, so this loop does not grow the
                    // cache and the check compares against the cache as it was before this batch.
                    // For example, with max 3 and 1 cached, every tag is queued; with 3 cached,
                    // none is.
                    int onGoingCount = cache.size();
                    if (onGoingCount >= max) {
                        break;
                    }
                    enqueueAdItem(item);
                    hasPreload = true;
                }
                // If nothing was queued, no download will clear preloading, so it is cleared here;
                // otherwise the first preload download to finish or be dropped clears it.
                if (!hasPreload) {
                    preloading = false;
                }
                // The request slot is freed as soon as the items are queued; their downloads then
                // run on their own through videoQueue.
                pendingRequests.remove(pending);
                postLoadDelayed();
            }
        });
    }

    public final void loadFromNetwork(final PendingLoadQueue.PendingLoad pending) {
        pendingRequests.add(pending);
        pending.startLoad(new AdLoadListener() {

            @Override
            public void onLoaded(AdCacheItem video) {
                // The caller's listener is attached to the item before it is queued for download;
                // this load request itself finishes now, before the video is downloaded.
                video.setListener(pending.getListener());
                enqueueVideo(video);
                pendingRequests.remove(pending);
                postLoadDelayed();
            }

            @Override
            public void onError(AdError error) {
                Logger.logError(tag, "loadAd without cache, onAdLoadFailure: " + error);
                if (pending.getListener() != null) {
                    pending.getListener().onError(error);
                }
                pendingRequests.remove(pending);
                postLoadDelayed();
            }
        });
    }

    public final void loadFromCache(final PendingLoadQueue.PendingLoad pending) {
        pendingRequests.add(pending);
        // The batch loader works from the cached entries; a matching entry is removed from the
        // live cache only when the caller is about to receive the ad.
        pending.startBatchLoad(cache.snapshot(), new AdLoadListener() {

            @Override
            public void onLoaded(AdCacheItem video) {
                AdLoadListener listener = pending.getListener();
                if (listener != null) {
                    String adJson = null;
                    AdData adData = video.getAd();
                    if (adData != null) {
                        // The ad's cache key and the video URL together identify the cache entry
                        // to claim.
                        adJson = adData.getCacheKey();
                    }
                    String requestJson = null;
                    AdAsset.Video request = video.getRequest();
                    if (request != null) {
                        requestJson = request.getUrl();
                    }
                    if (!TextUtils.isEmpty(adJson) && !TextUtils.isEmpty(requestJson)) {
                        ExpirableTags cache1 = cache.removeByKeys(adJson, requestJson);
                        // A null result means no matching entry was left in the cache, so the
                        // caller gets error 4000 instead of the ad.
                        if (cache1 == null) {
                            listener.onError(new ad.cache.AdError(4000, "No avaliable cache"));
                            pendingRequests.remove(pending);
                            postLoadDelayed();
                            return;
                        } else {
                            listener.onLoaded(video);
                            ready = true;
                            VideoAdCacheManager.getInstance(placementId).resumePreloadIfNeeded();
                        }
                    } else {
                        // If either key is missing, the entry cannot be matched, so the caller
                        // gets error 4001.
                        listener.onError(new ad.cache.AdError(4001, "No avaliable cache"));
                        pendingRequests.remove(pending);
                        postLoadDelayed();
                        return;
                    }
                }
                // With no listener, the loaded ad is not delivered and the cache is left
                // unchanged; only the slot is freed.
                pendingRequests.remove(pending);
                postLoadDelayed();
            }

            @Override
            public void onError(AdError error) {
                Logger.logError(tag, "loadAd by cache, onAdLoadFailure: " + error);
                if (pending.getListener() != null) {
                    pending.getListener().onError(error);
                }
                pendingRequests.remove(pending);
                postLoadDelayed();
            }
        });
    }
}
