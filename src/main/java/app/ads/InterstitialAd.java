/*
 * Loads one interstitial video ad for a placement through the shared ad manager, then shows it by
 * launching a cached-video activity. loadAd sets loading and either registers loadCallback with
 * the manager or, if the SDK is not ready, refreshes the session and waits for timeoutCallback; a
 * 120-second timer ends the load if neither answers. The error, success and timeout paths each
 * clear loading, cancel the timer and unregister, and each first checks loading, so only the first
 * outcome reaches the listener. Once an ad is held, adEventListener relays clicks, shows, closes
 * and errors for that cached item, and every load or show outcome is also saved as a statistics
 * event with its duration.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.fenreria.sdk.AdAsset;
import com.fenreria.sdk.AdData;
import com.fenreria.sdk.AdObject;
import com.fenreria.sdk.AnalyticsEvent;
import com.fenreria.sdk.AssetCache;
import com.fenreria.sdk.InterstitialLoadEvent;
import com.fenreria.sdk.InterstitialPlayEvent;
import com.fenreria.sdk.InterstitialShowEvent;
import com.fenreria.sdk.StatsManager;
import com.fenreria.sdk.core.videoad.VideoAdSession;
import com.fenreria.sdk.rewardedvideo.RewardedVideoCacheActivity;

import ad.cache.AdCacheItem;
import ad.cache.AdLoadListener;
import ad.cache.VideoAdListener;

import ads.core.ActivityLifecycleTracker;
import ads.core.FenreRiaSdk;
import ads.core.GlobalConfig;
import ads.core.Identifiable;
import ads.core.InitCallback;
import ads.core.Logger;
import ads.core.TrackerManager;

import app.reward.AdError;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class InterstitialAd implements Ad, Identifiable {

    /**
     * Error code used when a show or a load is refused because a video is already on screen or in
     * use.
     */
    static final int ERROR_IN_SHOWING = 5009;

    public final String placementId;

    /**
     * True from startLoad until a load result, a timeout or destroy; every load callback checks it
     * first.
     */
    public boolean loading = false;
    /**
     * The loaded cache item; null before a load succeeds, after startLoad begins, after a close or
     * error on screen, and after destroy.
     */
    public AdCacheItem ad;

    public AdListener listener;
    /**
     * Session for the ad on screen; replaced on each launch and released on close, error or
     * destroy.
     */
    public VideoAdSession videoAdHelper;

    // Start times used for the load/show duration statistics
    public long loadStartTime;
    public long showStartTime;

    @Override
    public String getId() {
        // Null until a load succeeds; this is the cache item's ad id, whereas getPlacementId
        // returns the placement.
        return ad != null ? ad.getAdId() : null;
    }

    @Override
    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean hasLoadedAd() {
        return ad != null;
    }

    @Override
    public boolean isExpired() {
        return !ad.isValid();
    }

    @Override
    public boolean isReady() {
        // VideoAdSession.isShowing is static, so an interstitial on screen makes every instance not
        // ready.
        return hasLoadedAd() && !isExpired() && !VideoAdSession.isShowing();
    }

    public InterstitialAd(String placementId) {
        this.placementId = placementId;
    }

    /**
     * Substitutes the trimmed entry id for every XB_ENTRY_ID token in the endpoint URL, each
     * tracker URL, the ad's URL list and the object's link URL, writing results back through the
     * setters and into the arrays the getters return. Does nothing for a null or empty entry id or
     * when no item or ad data is held. For example, an entry id of " 42 " turns a URL ending
     * entry=XB_ENTRY_ID into one ending entry=42.
     */
    public final void replacePlaceholders(String entryId) {

        if (TextUtils.isEmpty(entryId)) {
            return;
        }
        if (ad == null) {
            return;
        }

        AdData data = ad.getAd();
        if (data == null) {
            return;
        }

        final AdData.Endpoint endpoint = data.getEndpoint();

        // Trimming comes after the empty check, so an id of only spaces passes and replaces the
        // token with an empty string.
        entryId = entryId.trim();

        // Endpoint.url
        {
            String url = endpoint != null ? endpoint.getUrl() : null;
            if (url != null) {
                endpoint.setUrl(url.replace("XB_ENTRY_ID", entryId));
            }
        }

        // Tracker.urls
        {
            AdData.Tracker[] trackers = data.getTrackers();
            if (trackers != null) {
                for (AdData.Tracker tracker : trackers) {
                    String[] urls = tracker.getUrls();
                    if (urls == null) {
                        continue;
                    }
                    for (int i = 0; i < urls.length; i++) {
                        String url = urls[i];
                        if (url != null) {
                            urls[i] = url.replace("XB_ENTRY_ID", entryId);
                        }
                    }
                }
            }
        }

        // AdData.urls
        {
            String[] urls = data.getUrls();
            if (urls != null) {
                for (int i = 0; i < urls.length; i++) {
                    String url = urls[i];
                    if (url != null) {
                        urls[i] = url.replace("XB_ENTRY_ID", entryId);
                    }
                }
            }
        }

        // AdData.object.link.url
        {
            AdObject adObject = data.getObject();
            if (adObject != null && adObject.getLink() != null) {
                String url = adObject.getLink().getUrl();
                if (url != null) {
                    url = url.replace("XB_ENTRY_ID", entryId);
                    adObject.getLink().setUrl(url);
                }
            }
        }
    }

    @Override
    public void show() {
        // Showing without an entry id leaves the placeholders untouched, since replacePlaceholders
        // returns on null.
        show(null);
    }

    @Override
    public void show(String entryId) {
        // Timing starts before the checks, so a refused show also records its duration.
        showStartTime = System.currentTimeMillis();
        AdError error;
        // Checks run in order: SDK not ready, another video on screen, then whether an item is
        // held; the first failure goes to notifyShowFailed.
        if (!FenreRiaSdk.isReady()) {
            error = AdError.NOT_INITIALIZED;
        } else if (VideoAdSession.isShowing()) {
            error = new AdError(ERROR_IN_SHOWING, "Ad is already showing.");
        } else if (hasLoadedAd()) {
            // Only a held item is required here; expiry is checked by isReady, not by show.
            replacePlaceholders(entryId);
            launchAdActivity();
            return;
        } else {
            error = new AdError(5003, "Ad is not loaded.");
        }
        notifyShowFailed(error);
    }

    @Override
    public synchronized void loadAd() {
        // Reset even when the call is skipped as a duplicate, so the pending load's reported
        // duration counts from the latest call.
        loadStartTime = System.currentTimeMillis();

        if (isLoading()) {
            Logger.logError("InterstitialAd", "loadAd, is loading, skip.");
            return;
        }
        startLoad();
    }


    @Override
    public void destroy() {
        // Clearing the listener and item first means any callback still in flight finds no
        // listener and, for play events, no held item.
        listener = null;
        ad = null;
        AdManager.SingletonHolder.getInstance().unregister(placementId, loadCallback);
        if (videoAdHelper != null) {
            videoAdHelper.release();
        }
        cancelTimeout();
        FenreRiaSdk.getInstance().removeCallback(timeoutCallback);
        loading = false;
    }

    public final boolean isLoading() {
        return loading;
    }

    public Disposable timeoutTask;

    /**
     * Each result is ignored if an item is already held or no load is pending, which drops answers
     * that arrive after a timeout, destroy or earlier result.
     */
    public final AdLoadListener loadCallback = new AdLoadListener() {
        @Override
        public void onError(ads.core.AdError error) {
            if (hasLoadedAd()) {
                return;
            }

            if (!isLoading()) {
                return;
            }
            loading = false;
            cancelTimeout();
            FenreRiaSdk.getInstance().removeCallback(timeoutCallback);

            AdManager.SingletonHolder.getInstance().unregister(placementId, loadCallback);
            // The core error is wrapped into this package's AdError before it reaches the
            // listener.
            notifyLoadFailed(new AdError(error));
        }

        @Override
        public void onLoaded(AdCacheItem ad) {
            if (hasLoadedAd()) {
                return;
            }

            if (!isLoading()) {
                return;
            }
            loading = false;
            cancelTimeout();
            // The item is stored before notifyLoaded so the listener already sees hasLoadedAd
            // true, and its callback is set so later play events reach adEventListener.
            InterstitialAd.this.ad = ad;
            ad.setCallback(adEventListener);
            FenreRiaSdk.getInstance().removeCallback(timeoutCallback);

            AdManager.SingletonHolder.getInstance().unregister(placementId, loadCallback);
            notifyLoaded();
        }

    };

    /**
     * Handlers ignore events when no item is held or when the event's item is not the held one, so
     * events from a replaced item are dropped.
     */
    public final VideoAdListener adEventListener = new VideoAdListener() {
        @Override
        public void onVideoClick(AdCacheItem adCacheItem) {
            if (!hasLoadedAd()) {
                return;
            }
            if (InterstitialAd.this.ad != adCacheItem) {
                return;
            }
            if (listener != null) {
                listener.onAdClicked(InterstitialAd.this);
            }
        }

        @Override
        public void onVideoShow(AdCacheItem adCacheItem) {
            if (!hasLoadedAd()) {
                return;
            }
            if (InterstitialAd.this.ad != adCacheItem) {
                return;
            }
            notifyShown();
        }

        @Override
        public void onVideoReady(AdCacheItem adCacheItem) {
            if (!hasLoadedAd()) {
                return;
            }
        }

        @Override
        public void onVideoClose(AdCacheItem adCacheItem) {
            if (!hasLoadedAd()) {
                return;
            }
            if (InterstitialAd.this.ad != adCacheItem) {
                return;
            }
            // Dropping the item on close means a new load is needed before another show;
            // hasLoadedAd is already false when the listener hears onAdClosed.
            ad = null;
            videoAdHelper.release();

            if (listener != null) {
                listener.onAdClosed(InterstitialAd.this);
            }
        }

        @Override
        public void onVideoError(AdCacheItem adCacheItem, ads.core.AdError error) {
            if (!hasLoadedAd()) {
                return;
            }
            if (InterstitialAd.this.ad != adCacheItem) {
                return;
            }
            // An error on screen is reported as a show failure, and the item is dropped as on
            // close.
            ad = null;
            videoAdHelper.release();

            notifyShowFailed(new AdError(error));
        }
    };

    /**
     * Run once the SDK becomes ready after startLoad found it not ready; if the load is still
     * pending it cancels the first timer and calls startLoad again, which now takes the ready
     * branch, registers with the manager and starts a fresh 120-second timer.
     */
    public final InitCallback timeoutCallback = new InitCallback() {
        @Override
        public void onInitialized() {
            if (!isLoading()) {
                return;
            }
            cancelTimeout();
            startLoad();
        }
    };

    /**
     * Runs on the main thread 120 seconds after startTimeout; the tick value is unused. It stops
     * waiting for both the SDK and the loader and reports TIMEOUT unless an item arrived
     * meanwhile.
     */
    private void onTimeout(Long tick) {
        if (!isLoading()) {
            return;
        }
        loading = false;
        timeoutTask = null;
        FenreRiaSdk.getInstance().removeCallback(timeoutCallback);
        AdManager.SingletonHolder.getInstance().unregister(placementId, loadCallback);
        if (!hasLoadedAd()) {
            notifyLoadFailed(AdError.TIMEOUT);
        }
    }

    public final void cancelTimeout() {
        if (timeoutTask != null) {
            timeoutTask.dispose();
            timeoutTask = null;
        }
    }


    /**
     * Any earlier timer is disposed first, so at most one timeout is pending per instance.
     */
    public final void startTimeout() {
        cancelTimeout();
        timeoutTask = Observable.timer(120L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(this::onTimeout);
    }

    /**
     * Refuses while the held item is marked used by a launch, reporting a load failure without
     * touching loading; otherwise discards any held item, so hasLoadedAd is false until the new
     * result arrives.
     */
    public final void startLoad() {
        // if the cached ad is already being shown, skip loading
        if (ad != null && ad.isUsed()) {
            notifyLoadFailed(new AdError(ERROR_IN_SHOWING, "Video is showing"));
            return;
        }
        ad = null;
        loading = true;

        if (FenreRiaSdk.isReady()) {
            startTimeout();
            AdManager.SingletonHolder.getInstance().register(placementId, loadCallback);
        } else {
            // The timer still starts on this branch, so a session that never becomes ready ends in
            // TIMEOUT after 120 seconds.
            FenreRiaSdk.getInstance().refreshSession();
            startTimeout();
            FenreRiaSdk.getInstance().whenReady(timeoutCallback);
        }
    }

    /**
     * Starts from the SDK context and, only if that exists, prefers the activity saved in
     * CachedAd, then the lifecycle tracker's current activity; returns null only when the SDK has
     * no context.
     */
    private Context getContext() {
        Context context = FenreRiaSdk.getInstance().getContext();
        if (context != null) {
            Context activity = CachedAd.getActivity();
            if (activity == null) {
                ActivityLifecycleTracker tracker = FenreRiaSdk.getInstance().getLifecycleTracker();
                if (tracker != null) {
                    activity = tracker.getCurrentActivity();
                }
            }
            if (activity != null) {
                context = activity;
            }
        }
        return context;
    }

    /**
     * Each missing piece, in order context, ad object, video request, cached file and intent, ends
     * in a show failure before any state changes; only when all are present does it report the
     * impression, mark the item used and the session showing, start a new session, save a play
     * event and start the activity.
     */
    public final void launchAdActivity() {
        Context context = getContext();
        if (context == null) {
            notifyShowFailed(new AdError(5003, "Sdk initialize error, context is null."));
            return;
        }

        AdData data = ad.getAd();
        if (data.getObject() == null) {
            notifyShowFailed(AdError.SHOW_FAILED);
            return;
        }

        AdAsset.Video video = ad.getRequest();
        if (video == null) {
            notifyShowFailed(AdError.SHOW_FAILED);
            return;
        }
        final String url = video.getUrl();
        final String cover = video.getCover();
        final int platform = GlobalConfig.platform;
        AssetCache cache = AssetCache.getInstance(context);
        // The video must already be in the asset cache; the local file URI is passed alongside the
        // remote URL and cover.
        File file = cache.getFile(url);
        if (file == null) {
            notifyShowFailed(AdError.SHOW_FAILED);
            return;
        }

        Intent intent = RewardedVideoCacheActivity.createIntent(context, null, null, "sharp",
                url, Uri.fromFile(file).toString(), cover, platform, data);
        if (intent == null) {
            notifyShowFailed(AdError.SHOW_FAILED);
            return;
        }
        // The endpoint and impression trackers carry the entry id set before the show.
        TrackerManager.getInstance().reportImpression(data);
        // A used item makes a later startLoad refuse while this item is still held.
        ad.setUsed(true);
        // The showing flag is static, so isReady turns false and show fails for every instance
        // while it is set.
        VideoAdSession.setShowing(true);
        if (videoAdHelper != null) {
            videoAdHelper.release();
        }
        videoAdHelper = new VideoAdSession(context, ad);
        videoAdHelper.show();
        {
            AnalyticsEvent stats = new InterstitialPlayEvent(true, data.getSource(), null, data.getSessionId());
            StatsManager.saveEventsToStore(new AnalyticsEvent[]{stats});
        }

        // Starting an activity from a context that is not an activity needs NEW_TASK, and
        // getContext can return the SDK context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Tells the listener, then saves a failed load event timed from loadStartTime; nothing is
     * saved while loadStartTime is 0, its value before any loadAd. A null error gives code 0 and
     * no message. For example, a timeout firing 120000 ms after loadAd records duration 120000.
     */
    public void notifyLoadFailed(AdError error) {
        if (listener != null) {
            listener.onLoadFailed(this, error);
        }
        if (loadStartTime > 0) {
            long now = System.currentTimeMillis();
            long duration = (now - loadStartTime);
            int code = error != null ? error.getErrorCode() : 0;
            String message = error != null ? error.getMessage() : null;
            InterstitialLoadEvent.LoadResult result = new InterstitialLoadEvent.LoadResult(false, code, message, duration);
            AnalyticsEvent stats = new InterstitialLoadEvent(placementId, result);
            StatsManager.saveEventsToStore(new AnalyticsEvent[]{stats});
        }
    }

    /**
     * Saves a successful load with code 0 and no message, timed the same way.
     */
    public void notifyLoaded() {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
        if (loadStartTime > 0) {
            long now = System.currentTimeMillis();
            long duration = (now - loadStartTime);
            InterstitialLoadEvent.LoadResult result = new InterstitialLoadEvent.LoadResult(true, 0, null, duration);
            AnalyticsEvent stats = new InterstitialLoadEvent(placementId, result);
            StatsManager.saveEventsToStore(new AnalyticsEvent[]{stats});
        }
    }

    /**
     * Same pattern for shows, timed from showStartTime, so the refused show checks and failures
     * during playback both measure from the show call.
     */
    public void notifyShowFailed(AdError error) {
        if (listener != null) {
            listener.onShowFailed(this, error);
        }
        if (showStartTime > 0) {
            long now = System.currentTimeMillis();
            long duration = (now - showStartTime);
            int code = error != null ? error.getErrorCode() : 0;
            String message = error != null ? error.getMessage() : null;
            InterstitialShowEvent.InterstitialResult result = new InterstitialShowEvent.InterstitialResult(false, code, message, duration);
            AnalyticsEvent stats = new InterstitialShowEvent(placementId, result);
            StatsManager.saveEventsToStore(new AnalyticsEvent[]{stats});
        }
    }

    /**
     * Called when the held item reports it was shown, so the duration runs from the show call to
     * that report.
     */
    public void notifyShown() {
        if (listener != null) {
            listener.onAdShown(this);
        }
        if (showStartTime > 0) {
            long now = System.currentTimeMillis();
            long duration = (now - showStartTime);
            InterstitialShowEvent.InterstitialResult result = new InterstitialShowEvent.InterstitialResult(true, 0, null, duration);
            AnalyticsEvent stats = new InterstitialShowEvent(placementId, result);
            StatsManager.saveEventsToStore(new AnalyticsEvent[]{stats});
        }
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }
}
