/*
 * Drives one rewarded-video slot through load, show and close, and reports each outcome both to a
 * listener and as analytics events. loadAd marks the instance as loading, starts a 120-second
 * timer, and either registers loadCallback with the shared VideoAdManager or, when the SDK is not
 * ready, refreshes its session and waits on reconnectCallback to retry. Whichever of loadCallback
 * or the timer ends the load first clears the loading flag, unregisters the other callbacks and
 * notifies; later arrivals see loading false and return. A loaded ad gets showCallback attached,
 * and show() rewrites its URLs with the entry id before launching the playback activity.
 */
package app.reward;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import ad.cache.AdCacheItem;
import ad.cache.AdLoadListener;
import ad.cache.VideoAdListener;

import ads.core.ActivityLifecycleTracker;
import ads.core.FenreRiaSdk;
import ads.core.InitCallback;
import ads.core.Logger;
import ads.core.TrackerManager;

import com.fenreria.sdk.AdAsset;
import com.fenreria.sdk.AdData;
import com.fenreria.sdk.AdObject;
import com.fenreria.sdk.AssetCache;
import com.fenreria.sdk.RewardShowEvent;
import com.fenreria.sdk.RewardVideoPlayEvent;
import com.fenreria.sdk.RewardVideoLoadRequest;
import com.fenreria.sdk.RewardedVideo1AdObject;
import com.fenreria.sdk.RewardedVideo2AdObject;
import com.fenreria.sdk.RewardedVideo3AdObject;
import com.fenreria.sdk.RewardedVideo4AdObject;
import com.fenreria.sdk.RewardedVideoAdObject;
import com.fenreria.sdk.StatsManager;
import com.fenreria.sdk.AnalyticsEvent;
import com.fenreria.sdk.core.videoad.VideoAdSession;
import com.fenreria.sdk.rewardedvideo.RewardedVideoCacheActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class RewardedVideoAdImpl implements RewardedAd {

    /**
     * Fixed at construction; it is passed back in every listener callback, and its id keys both
     * VideoAdManager and the analytics events.
     */
    public final AdSlot slot;
    public RewardedVideoListener listener;
    /**
     * Non-null from an accepted onLoaded until destroy, a close, a playback error or the next
     * requestLoad; hasLoadedAd, getId and every showCallback guard read it.
     */
    public AdCacheItem loadedAd;
    public VideoAdSession videoAdSession;
    /**
     * True from requestLoad until the first of load success, load error, timeout or destroy; every
     * asynchronous callback checks it so that late arrivals are dropped.
     */
    public boolean loading = false;
    public Disposable timeoutDisposable;

    /**
     * Start marks in wall-clock milliseconds; the notify methods record a duration only when the
     * matching mark is above zero.
     */
    public long showStartTime;
    public long loadStartTime;

    public RewardedVideoAdImpl(String slotId) {
        this.slot = new AdSlot(slotId);
    }

    @Override
    public boolean hasLoadedAd() {
        return loadedAd != null;
    }

    @Override
    public boolean isLoadedAdExpired() {
        // Requires a loaded ad; isReady checks hasLoadedAd before it gets here.
        return !loadedAd.isValid();
    }

    @Override
    public boolean hasCachedAd() {
        return VideoAdManager.getInstance().isCached(slot.getSlotId());
    }

    @Override
    public boolean isReady() {
        // VideoAdSession.isShowing is read on the class, so a show in progress on any slot makes
        // every slot report not ready.
        return hasLoadedAd() && !isLoadedAdExpired() && !VideoAdSession.isShowing();
    }

    @Override
    public String getId() {
        return loadedAd != null ? loadedAd.getAdId() : null;
    }

    @Override
    public void setListener(RewardedVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void loadAd() {
        // A second loadAd while one is pending is ignored, so the first request's start time and
        // timer stay in effect.
        if (isLoading()) {
            Logger.logError("RewardedVideoAd", "loadAd, is loading, skip.");
            return;
        }
        // Set only here and not in requestLoad, so a retry from reconnectCallback keeps measuring
        // from the caller's original request.
        loadStartTime = System.currentTimeMillis();
        requestLoad();
    }

    public final void requestLoad() {

        // An ad already handed to the player cannot be replaced mid-playback; the request fails
        // with 5009 and the loading flag is left as it was.
        if (loadedAd != null && loadedAd.isUsed()) {
            notifyLoadFailed(new AdError(5009, "Video is showing"));
            return;
        }
        // Dropping the old ad before loading starts lets the hasLoadedAd guard in loadCallback
        // accept the new result.
        loadedAd = null;
        loading = true;

        // The timer still runs while the SDK is not ready, so if it never becomes ready the load
        // ends in LOAD_TIMEOUT after 120 seconds; reconnectCallback re-enters requestLoad once it
        // does.
        if (!FenreRiaSdk.isReady()) {
            FenreRiaSdk.getInstance().refreshSession();
            scheduleLoadTimeout();
            FenreRiaSdk.getInstance().whenReady(reconnectCallback);
            return;
        }
        scheduleLoadTimeout();
        // addListener starts the load through VideoAdLoaderManager.loadAd; the result arrives on
        // loadCallback.
        VideoAdManager.getInstance().addListener(slot.getSlotId(), loadCallback);
    }

    @Override
    public void show() {
        show(null);
    }

    @Override
    public void show(String entryId) {
        // Set before the checks, so even the immediate failures below are timed and logged as show
        // events.
        showStartTime = System.currentTimeMillis();
        AdError err = null;
        // The checks run in order: SDK readiness, a show already in progress, then a loaded ad;
        // only the first failing one is reported.
        if (!FenreRiaSdk.isReady()) {
            err = AdError.SDK_NOT_READY;
        } else if (VideoAdSession.isShowing()) {
            err = new AdError(5009, "Ad is already showing.");
        } else if (!hasLoadedAd()) {
            err = new AdError(5003, "Ad is not loaded.");
        } else {
            replaceEntryId(entryId);
            showActivity();
            return;
        }
        notifyShowFailed(err);
    }

    // Substitutes the entry id placeholder in every URL of the loaded ad.
    public final void replaceEntryId(String entryId) {
        // A null or empty entry id leaves the placeholders as they are.
        if (TextUtils.isEmpty(entryId)) {
            return;
        }
        if (loadedAd == null) {
            return;
        }
        AdData ad = loadedAd.getAd();
        if (ad == null) {
            return;
        }
        AdData.Endpoint endpoint = ad.getEndpoint();
        // Trimming keeps surrounding whitespace out of the URLs; for example, " u42 " turns
        // "...?e=XB_ENTRY_ID" into "...?e=u42".
        entryId = entryId.trim();

        String endpointUrl = endpoint != null ? endpoint.getUrl() : null;
        if (endpointUrl != null) {
            endpointUrl = endpointUrl.replace("XB_ENTRY_ID", entryId);
            endpoint.setUrl(endpointUrl);
        }

        // The tracker and stat URL arrays are rewritten in place, so the change is seen by
        // anything holding this AdData, including the impression report in showActivity.
        AdData.Tracker[] trackers = ad.getTrackers();
        if (trackers != null) {
            for (AdData.Tracker tracker : trackers) {
                String[] trackersurls = tracker.getUrls();
                if (trackersurls != null) {
                    for (int i = 0; i < trackersurls.length; i++) {
                        String url = trackersurls[i];
                        if (url != null) {
                            url = url.replace("XB_ENTRY_ID", entryId);
                            trackersurls[i] = url;
                        }
                    }
                }
            }
        }

        String[] statUrls = ad.getStatUrls();
        if (statUrls != null) {
            for (int i = 0; i < statUrls.length; i++) {
                String url = statUrls[i];
                if (url != null) {
                    url = url.replace("XB_ENTRY_ID", entryId);
                    statUrls[i] = url;
                }
            }
        }

        // The link is rewritten only when both the link object and its URL are present.
        AdObject adObj = ad.getAdObject();
        if (adObj != null && adObj.getLink() != null) {
            String linkUrl = adObj.getLink().getUrl();
            if (linkUrl != null) {
                linkUrl = linkUrl.replace("XB_ENTRY_ID", entryId);
                adObj.getLink().setUrl(linkUrl);
            }
        }
    }

    @Override
    public void destroy() {
        // The listener is cleared first so that nothing during teardown reaches the caller; both
        // callbacks are unregistered and the timer disposed so no later event can act on this
        // instance.
        this.listener = null;
        loadedAd = null;
        VideoAdManager.getInstance().removeListener(slot.getSlotId(), loadCallback);
        if (videoAdSession != null) {
            videoAdSession.release();
        }
        cancelTimeout();
        FenreRiaSdk.getInstance().removeCallback(reconnectCallback);
        this.loading = false;
    }

    private void onLoadTimeout(Long aLong) {
        // The timer can fire after another path has already finished the load; in that case
        // loading is false and that path has already cleaned up and notified.
        if (!isLoading()) {
            return;
        }
        loading = false;
        timeoutDisposable = null;
        FenreRiaSdk.getInstance().removeCallback(reconnectCallback);
        VideoAdManager.getInstance().removeListener(slot.getSlotId(), loadCallback);
        // Failure is reported only when no ad arrived, because a successful load has already
        // notified.
        if (!hasLoadedAd()) {
            notifyLoadFailed(AdError.LOAD_TIMEOUT);
        }
    }

    public final boolean isLoading() {
        return loading;
    }

    public final void scheduleLoadTimeout() {
        // Cancelling first keeps at most one timer alive; the new one fires on the Android main
        // thread after 120 seconds.
        cancelTimeout();
        this.timeoutDisposable = Observable.timer(120L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(this::onLoadTimeout);
    }

    public final void cancelTimeout() {
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
            timeoutDisposable = null;
        }
    }

    public final void showActivity() {
        // The SDK context is the fallback; an activity from AppContextHolder or, failing that, the
        // lifecycle tracker's current activity is preferred for launching the player.
        Context ctx = FenreRiaSdk.getInstance().getContext();
        if (ctx == null) {
            notifyShowFailed(new AdError(5003, "Sdk initialize error, context is null."));
            return;
        }
        Context actCtx = AppContextHolder.getContext();
        if (actCtx == null) {
            ActivityLifecycleTracker tracker = FenreRiaSdk.getInstance().getLifecycleTracker();
            actCtx = (tracker != null) ? tracker.getCurrentActivity() : null;
        }

        ctx = (actCtx != null) ? actCtx : ctx;

        AdData data = loadedAd.getAd();
        if (data.getAdObject() == null) {
            notifyShowFailed(AdError.VIDEO_UNAVAILABLE);
            return;
        }
        AdAsset.Video videoAsset = loadedAd.getRequest();
        if (videoAsset == null) {
            notifyShowFailed(AdError.VIDEO_UNAVAILABLE);
            return;
        }
        String videoUrl = videoAsset.getUrl();
        String videoCover = videoAsset.getCover();

        int timeInterval = 0;
        // The countdown interval comes from whichever rewarded-video object type the ad carries; a
        // missing time count or any other type leaves it at 0.
        if (data.getAdObject() instanceof RewardedVideoAdObject) {
            timeInterval = ((RewardedVideoAdObject) data.getAdObject()).getTimeCount() == null ? 0
                    : ((RewardedVideoAdObject) data.getAdObject())
                    .getTimeCount()
                    .getInterval();
        } else if (data.getAdObject() instanceof RewardedVideo1AdObject) {
            timeInterval =
                    ((RewardedVideo1AdObject) data.getAdObject()).getTimeCount() == null
                            ? 0
                            : ((RewardedVideo1AdObject) data.getAdObject())
                            .getTimeCount()
                            .getInterval();
        } else if (data.getAdObject() instanceof RewardedVideo2AdObject) {
            timeInterval =
                    ((RewardedVideo2AdObject) data.getAdObject()).getTimeCount() == null
                            ? 0
                            : ((RewardedVideo2AdObject) data.getAdObject())
                            .getTimeCount()
                            .getInterval();
        } else if (data.getAdObject() instanceof RewardedVideo3AdObject) {
            timeInterval =
                    ((RewardedVideo3AdObject) data.getAdObject()).getTimeCount() == null
                            ? 0
                            : ((RewardedVideo3AdObject) data.getAdObject())
                            .getTimeCount()
                            .getInterval();
        } else if (data.getAdObject() instanceof RewardedVideo4AdObject) {
            timeInterval =
                    ((RewardedVideo4AdObject) data.getAdObject()).getTimeCount() == null
                            ? 0
                            : ((RewardedVideo4AdObject) data.getAdObject())
                            .getTimeCount()
                            .getInterval();
        }

        // Create activity intent
        File videoFile = AssetCache.getInstance(ctx).getFile(videoUrl);
        // Playback uses only a locally cached file: if AssetCache has no file for the video URL,
        // no intent is built and the show fails with VIDEO_UNAVAILABLE.
        Intent intent = null;
        if (videoFile != null) {
            intent =
                    RewardedVideoCacheActivity.createIntent(
                            ctx,
                            null,
                            null,
                            "sharp",
                            videoUrl,
                            Uri.fromFile(videoFile).toString(),
                            videoCover,
                            timeInterval,
                            data);
        }
        if (intent == null) {
            notifyShowFailed(AdError.VIDEO_UNAVAILABLE);
            return;
        }
        // The endpoint and impression trackers carry the entry id set before the show.
        TrackerManager.getInstance().reportImpression(data);
        // From here on the ad is marked used, so requestLoad refuses to replace it, and the
        // class-wide showing flag makes show() fail on every slot.
        loadedAd.setUsed(true);
        VideoAdSession.setShowing(true);
        // Any previous session is released before a new one is bound to this ad.
        if (videoAdSession != null) {
            videoAdSession.release();
        }
        videoAdSession = new VideoAdSession(ctx, loadedAd);
        videoAdSession.show();
        RewardVideoPlayEvent trackEvent =
                new RewardVideoPlayEvent(
                        true, data.getSource(), null, data.getSessionId());
        StatsManager.saveEventsToStore(new AnalyticsEvent[]{trackEvent});
        // NEW_TASK is needed because ctx may be an application context rather than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    public final AdLoadListener loadCallback =
            new AdLoadListener() {

                @Override
                public void onLoaded(AdCacheItem ad) {
                    // A result is ignored if an ad is already held or the load has already ended
                    // through timeout or destroy; the accepted result does the cleanup, so later
                    // ones are dropped.
                    if (hasLoadedAd() || !isLoading()) {
                        return;
                    }
                    loading = false;
                    cancelTimeout();
                    loadedAd = ad;
                    // Attaching showCallback here routes this ad's playback events back to this
                    // instance.
                    loadedAd.setCallback(showCallback);
                    FenreRiaSdk.getInstance().removeCallback(reconnectCallback);
                    VideoAdManager.getInstance().removeListener(slot.getSlotId(), loadCallback);
                    notifyLoadSuccess();
                }

                @Override
                public void onError(ads.core.AdError error) {
                    // Uses the same guard as onLoaded; the core error is wrapped into the slot's
                    // AdError type before it is reported.
                    if (hasLoadedAd() || !isLoading()) {
                        return;
                    }
                    loading = false;
                    cancelTimeout();
                    FenreRiaSdk.getInstance().removeCallback(reconnectCallback);
                    VideoAdManager.getInstance().removeListener(slot.getSlotId(), loadCallback);
                    notifyLoadFailed(new AdError(error));
                }
            };

    public final InitCallback reconnectCallback = new InitCallback() {
        @Override
        public void onInitialized() {
            // Acts only while a load is pending; requestLoad starts a fresh 120-second timer, so
            // the time spent waiting for the SDK does not count against the retry.
            if (!isLoading()) {
                return;
            }
            cancelTimeout();
            requestLoad();
        }
    };

    /**
     * Each handler ignores an event when no ad is held or when the event concerns a different
     * AdCacheItem than the current loadedAd, so events from a replaced or closed ad are dropped.
     */
    public final VideoAdListener showCallback =
            new VideoAdListener() {

                @Override
                public void onVideoReady(AdCacheItem ad) {
                    if (!hasLoadedAd()) {
                        return;
                    }
                    if (loadedAd != ad) {
                        return;
                    }
                    if (listener != null) {
                        listener.onReady(slot);
                    }
                }

                @Override
                public void onVideoShow(AdCacheItem ad) {
                    if (!hasLoadedAd()) {
                        return;
                    }
                    if (loadedAd != ad) {
                        return;
                    }
                    // The show is reported when the video actually starts, not when the activity
                    // is launched.
                    notifyShowSuccess();
                }

                @Override
                public void onVideoClick(AdCacheItem ad) {
                    if (!hasLoadedAd()) {
                        return;
                    }
                    if (loadedAd != ad) {
                        return;
                    }
                    if (listener != null) {
                        listener.onClick(slot);
                    }
                }

                @Override
                public void onVideoClose(AdCacheItem ad) {
                    if (!hasLoadedAd()) {
                        return;
                    }
                    if (loadedAd != ad) {
                        return;
                    }
                    // Clearing loadedAd after the close makes isReady false and lets the next load
                    // start from a clean state.
                    loadedAd = null;
                    videoAdSession.release();
                    if (listener != null) {
                        listener.onClose(slot);
                    }
                }

                @Override
                public void onVideoError(AdCacheItem ad, ads.core.AdError error) {
                    if (!hasLoadedAd()) {
                        return;
                    }
                    if (loadedAd != ad) {
                        return;
                    }
                    Objects.toString(error);
                    // As on close, the ad and its session are dropped before the failure is
                    // reported, so a new load can follow.
                    loadedAd = null;
                    videoAdSession.release();
                    notifyShowFailed(new AdError(error));
                }
            };

    public void notifyLoadFailed(AdError error) {
        // The listener is read once into a local before it is used; the analytics event then
        // records the error code, message and elapsed time, with code 0 and no message for a null
        // error.
        RewardedVideoListener listener = this.listener;
        if (listener != null) {
            listener.onLoadFailed(slot, error);
        }
        if (slot != null && loadStartTime > 0) {
            // For example, a load started at 1000 and failing at 3500 records a duration of 2500
            // ms.
            long duration = System.currentTimeMillis() - loadStartTime;
            int errorCode = error != null ? error.getErrorCode() : 0;
            String remark = error != null ? error.getErrorMessage() : null;
            RewardVideoLoadRequest.RewardResult result =
                    new RewardVideoLoadRequest.RewardResult(false, errorCode, remark, duration);
            StatsManager.saveEventsToStore(new AnalyticsEvent[]{
                    new RewardVideoLoadRequest(slot.getSlotId(), result)});
        }
    }

    /**
     * Same reporting as a failure, but with success true, code 0 and no message.
     */
    public void notifyLoadSuccess() {
        RewardedVideoListener listener = this.listener;
        if (listener != null) {
            listener.onLoadSuccess(slot);
        }
        if (slot != null && loadStartTime > 0) {
            long duration = System.currentTimeMillis() - loadStartTime;
            RewardVideoLoadRequest.RewardResult result =
                    new RewardVideoLoadRequest.RewardResult(true, 0, null, duration);
            StatsManager.saveEventsToStore(new AnalyticsEvent[]{
                    new RewardVideoLoadRequest(slot.getSlotId(), result)});
        }
    }

    /**
     * Show counterpart of notifyLoadFailed, timed from showStartTime and logged as a
     * RewardShowEvent.
     */
    public void notifyShowFailed(AdError error) {
        RewardedVideoListener listener = this.listener;
        if (listener != null) {
            listener.onShowFailed(slot, error);
        }
        if (slot != null && showStartTime > 0) {
            long duration = System.currentTimeMillis() - showStartTime;
            int errorCode = error != null ? error.getErrorCode() : 0;
            String remark = error != null ? error.getErrorMessage() : null;
            RewardShowEvent.RewardResult result =
                    new RewardShowEvent.RewardResult(false, errorCode, remark, duration);
            StatsManager.saveEventsToStore(new AnalyticsEvent[]{
                    new RewardShowEvent(slot.getSlotId(), result)});
        }
    }

    /**
     * Fired from onVideoShow; it logs a successful show with the time elapsed since show() was
     * called.
     */
    public void notifyShowSuccess() {
        RewardedVideoListener listener = this.listener;
        if (listener != null) {
            listener.onShow(slot);
        }
        if (slot != null && showStartTime > 0) {
            long duration = System.currentTimeMillis() - showStartTime;
            RewardShowEvent.RewardResult result =
                    new RewardShowEvent.RewardResult(true, 0, null, duration);
            StatsManager.saveEventsToStore(new AnalyticsEvent[]{
                    new RewardShowEvent(slot.getSlotId(), result)});
        }
    }
}
