/*
 * Drives one native ad placement through loading, timeout, view binding and impression reporting.
 * loadAd calls fetchAd, which waits through fetchListener if the SDK is not ready, arms a
 * 120-second timer and posts the fetch to the main thread. loadListener then stores the wrapper or
 * reports the error, and the loading flag makes late callbacks do nothing. After a load, the media
 * at the landing URL is downloaded, and mediaListener reports the impression on success.
 * registerView and notifyLoaded can run in either order, and whichever runs with both a view and a
 * response performs the binding.
 */
package ad.nativevideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.URLUtil;

import ads.core.FenreRiaSdk;
import ads.core.InitCallback;
import ads.core.Logger;

import com.fenreria.sdk.AdAsset;
import com.fenreria.sdk.AdData;
import com.fenreria.sdk.AdObject;
import com.fenreria.sdk.NativeThreeImagesAdObject;
import com.fenreria.sdk.NativeAdObject;
import com.fenreria.sdk.NativeImageAdObject;
import com.fenreria.sdk.NativeVideoAdObject;
import com.fenreria.sdk.VideoDownloader;
import com.fenreria.sdk.nativead.MediaView;
import com.fenreria.sdk.nativead.NativeAdView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class NativeAdController implements NativeAd {

    public final String placementId;
    /**
     * True from fetchAd until a load result, the timeout or destroy; load and SDK-ready callbacks
     * arriving while it is false are ignored.
     */
    public boolean loading = false;
    /**
     * Set once the view is bound to this ad; attachAdView checks it so a posted attach does not
     * repeat a binding already done.
     */
    public boolean attached = false;

    public NativeAdListener listener;
    public NativeAdWrapper response;
    public NativeAdView adView;
    /**
     * Handle of the in-flight fetch; cleanup cancels it and the load callbacks clear it.
     */
    public Cancelable pendingLoad;
    /**
     * The pending 120-second timer from scheduleTimeout, disposed by cancelTimeout.
     */
    public Disposable timeoutTask;

    public NativeAdController(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public boolean isReady() {
        return response != null;
    }

    public NativeAdWrapper getResponse() {
        return response;
    }

    @Override
    public boolean isVideoAd() {
        return getVideoConfig() != null;
    }

    @Override
    public void setListener(NativeAdListener listener) {
        this.listener = listener;
        // A listener set after the load is pushed into the wrapper at once; before the load,
        // onLoaded hands it over.
        if (response != null) {
            response.setCallback(listener);
        }
    }

    @Override
    public void loadAd() {
        long reqStart = System.currentTimeMillis();
        int loadNum = this.hashCode();
        // A second call while a load is pending is logged and dropped, so one controller never
        // runs two fetches at once.
        if (isLoading()) {
            Logger.logError("NativeAd", "loadAd, is loading, skip.");
            return;
        }
        fetchAd();
    }

    @Override
    public void destroy() {
        // response is cleared after cleanup runs, so cleanup still finds the media URL and removes
        // its media callback. loading is cleared last.
        listener = null;
        unregisterView();
        cancelTimeout();
        cleanup();
        response = null;
        FenreRiaSdk.getInstance().removeCallback(fetchListener);
        loading = false;
    }

    @Override
    public String getId() {
        if (response != null) {
            return response.getAdId();
        }
        return null;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public NativeVideo getVideo() {
        if (response == null) {
            return null;
        }
        return response.getHelper();
    }

    /**
     * Only a video ad object yields video data; three-image, single-image and any other objects
     * give null, which makes isVideoAd false.
     */
    public AdAsset.Video getVideoConfig() {
        if (response == null) {
            return null;
        }
        AdData data = response.getAd();
        if (data == null) {
            return null;
        }
        AdObject obj = data.getAdObject();
        if (obj instanceof NativeThreeImagesAdObject) {
            return null;
        }
        if (obj instanceof NativeVideoAdObject) {
            return ((NativeVideoAdObject) obj).getVideo();
        }
        if (obj instanceof NativeImageAdObject) {
            return null;
        }
        return null;
    }

    public String getAdType() {
        if (response == null) {
            return null;
        }
        AdData data = response.getAd();
        if (data == null) {
            return null;
        }
        AdObject obj = data.getAdObject();
        // The format is returned only when the data carries an ad object at all.
        if (obj != null) {
            return data.getFormat();
        }
        return null;
    }

    public AdAsset.Icon getAdDetails() {
        if (response == null) {
            return null;
        }
        AdData data = response.getAd();
        if (data == null) {
            return null;
        }
        // All three native object kinds give their icon through the shared NativeAdObject cast;
        // any other object gives null.
        AdObject obj = data.getAdObject();
        if (obj instanceof NativeThreeImagesAdObject) {
            return ((NativeAdObject) obj).getIcon();
        }
        if (obj instanceof NativeVideoAdObject) {
            return ((NativeAdObject) obj).getIcon();
        }
        if (obj instanceof NativeImageAdObject) {
            return ((NativeAdObject) obj).getIcon();
        }
        return null;
    }

    public AdAsset.Image getCreativeDetails() {
        if (response == null) {
            return null;
        }
        AdData data = response.getAd();
        if (data == null) {
            return null;
        }
        // Three-image ads give their first image, single-image ads their one image, and video ads
        // null.
        AdObject obj = data.getAdObject();
        if (obj instanceof NativeThreeImagesAdObject) {
            return ((NativeThreeImagesAdObject) obj).getImages().getImages()[0];
        }
        if (obj instanceof NativeVideoAdObject) {
            return null;
        }
        if (obj instanceof NativeImageAdObject) {
            return ((NativeImageAdObject) obj).getImage();
        }
        return null;
    }

    public AdAsset.Image getAppInfo() {
        if (response == null) {
            return null;
        }
        AdData data = response.getAd();
        if (data == null) {
            return null;
        }
        AdObject obj = data.getAdObject();
        if (obj instanceof NativeThreeImagesAdObject) {
            return null;
        }
        if (obj instanceof NativeVideoAdObject) {
            return null;
        }
        if (obj instanceof NativeImageAdObject) {
            return null;
        }
        return null;
    }

    public AdAsset.Video getVideoMeta() {
        if (response == null) {
            return null;
        }
        AdData data = response.getAd();
        if (data == null) {
            return null;
        }
        AdObject obj = data.getAdObject();
        if (obj instanceof NativeThreeImagesAdObject) {
            return null;
        }
        if (obj instanceof NativeVideoAdObject) {
            return ((NativeVideoAdObject) obj).getVideo();
        }
        if (obj instanceof NativeImageAdObject) {
            return null;
        }
        return null;
    }

    @Override
    public void registerView(NativeAdView adView, MediaView mediaView, List<View> clickableViews) {
        this.adView = adView;
        // adView is stored now so notifyLoaded can find it, while the binding itself runs later on
        // the view's UI thread.
        adView.post(() -> bindView(adView, mediaView, clickableViews));
    }

    @Override
    public void unregisterView() {
        if (adView != null) {
            adView.A();
        }
        // Clearing attached lets a later registerView bind again.
        adView = null;
        attached = false;
    }

    private void bindView(NativeAdView adView, MediaView mediaView, List<View> clickableViews) {
        this.adView = adView;
        adView.setMediaView(mediaView);
        adView.setClickableViews(clickableViews);
        // If the ad has not loaded yet, only the views are set; notifyLoaded later posts
        // attachAdView to finish the binding.
        if (isReady()) {
            attached = true;
            adView.w(this);
        }
    }

    private void attachAdView() {
        if (isReady() && !attached && adView != null) {
            attached = true;
            adView.w(this);
        }
    }

    public final LoadListener loadListener = new LoadListener() {
        @Override
        public void onError(ads.core.AdError error) {
            // Dropped if a response already arrived or loading has ended through timeout or
            // destroy.
            if (isReady()) {
                return;
            }
            if (!isLoading()) {
                return;
            }
            pendingLoad = null;
            // Load state is torn down before the listener hears the error, so a listener calling
            // loadAd from the callback is not rejected as still loading.
            loading = false;
            cancelTimeout();
            FenreRiaSdk.getInstance().removeCallback(fetchListener);
            cleanup();
            // The SDK error's code and message are copied into this package's AdError type.
            notifyError(new AdError(error.getErrorCode(), error.getMessage()));
        }

        @Override
        public void onLoaded(NativeAdWrapper wrapper) {
            if (isReady()) {
                return;
            }
            if (!isLoading()) {
                return;
            }
            loading = false;
            cancelTimeout();
            pendingLoad = null;
            response = wrapper;
            // The wrapper gets the current listener before notifyLoaded runs.
            wrapper.setCallback(listener);
            FenreRiaSdk.getInstance().removeCallback(fetchListener);
            // cleanup runs after response is set, so it removes any media callback for this ad's
            // URL before downloadMedia registers a new one.
            cleanup();
            notifyLoaded();
            downloadMedia();
        }
    };

    public final VideoDownloader.DownloadCallback mediaListener = new VideoDownloader.DownloadCallback() {
        @Override
        public void onFailure(String url) {
            // Media results count only for a loaded ad that is not reloading; a failure is
            // reported with code 5101 while the ad stays ready.
            if (!isReady()) {
                return;
            }
            if (isLoading()) {
                return;
            }
            if (listener != null) {
                listener.onAdFailed(NativeAdController.this,
                        new AdError(5101, "Media download error."));
            }
        }

        @Override
        public void onSuccess(String url, String markup) {
            if (!isReady()) {
                return;
            }
            if (isLoading()) {
                return;
            }
            // A finished download is what triggers the impression report.
            notifyImpression();
        }
    };

    public final InitCallback fetchListener = new InitCallback() {
        @Override
        public void onInitialized() {
            // Fires when the SDK becomes ready. If the load is still pending, the waiting timer is
            // cancelled and fetchAd runs again, which now finds the SDK ready and arms a fresh
            // timer.
            if (!isLoading()) {
                return;
            }
            cancelTimeout();
            fetchAd();
        }
    };

    public final boolean isLoading() {
        return loading;
    }

    public final void fetchAd() {
        // Any previous response is dropped, so isReady stays false until the new load completes.
        response = null;
        loading = true;
        attached = false;
        // When the SDK is not ready, the session is refreshed and the fetch is deferred to
        // fetchListener, with the timer bounding the wait.
        if (!FenreRiaSdk.isReady()) {
            FenreRiaSdk.getInstance().refreshSession();
            scheduleTimeout();
            FenreRiaSdk.getInstance().whenReady(fetchListener);
            return;
        }
        scheduleTimeout();
        // Cancels any earlier pending fetch before a new one starts.
        cleanup();
        startLoadOnMain();
    }

    public final void cleanup() {
        // With no response the landing URL is null, isNetworkUrl returns false, and only the
        // pending fetch is cancelled.
        if (pendingLoad != null) {
            pendingLoad.cancel();
            pendingLoad = null;
        }
        String videoUrl = getLandingUrl();
        if (URLUtil.isNetworkUrl(videoUrl)) {
            VideoDownloader.getInstance().removeCallback(videoUrl, mediaListener);
        }
    }

    public final void notifyLoaded() {
        if (listener != null) {
            listener.onAdLoaded(this, null);
        }
        // If a view was registered before the load finished, the binding is completed on its UI
        // thread.
        if (adView != null) {
            adView.post(() -> attachAdView());
        }
    }

    public final void notifyError(AdError error) {
        if (listener != null) {
            listener.onAdFailed(this, error);
        }
    }

    public final void notifyImpression() {
        // The shown ad's impression trackers are sent once per ad id (FrequencyLimiter reads them).
        AdData ad = response.getAd();
        if (ad.getUrls() != null) {
            // markReported is keyed by the ad id and sends nothing when every tracker already
            // counts as done.
            ImpressionTracker.getInstance().markReported(ad.getId(), ad.getUrls());
        }
        if (listener != null) {
            listener.onAdShown(this);
        }
    }

    /**
     * Video ads give their video URL, while image ads give an image URL only when there is exactly
     * one image. A three-image ad therefore yields null, and no download or callback removal
     * happens for it.
     */
    public final String getLandingUrl() {
        if (response == null) {
            return null;
        }
        NativeAdInfo helper = response.getHelper();
        if (helper == null) {
            return null;
        }
        return helper.getUrl();
    }

    public final void scheduleTimeout() {
        cancelTimeout();
        // Fires once on the main thread after 120 seconds; cancelTimeout runs first, so at most
        // one timer is pending.
        timeoutTask = Observable.timer(120L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(this::onTimeout);
    }

    private void onTimeout(Long tick) {
        // Ends a pending load by stopping the wait for the SDK and cancelling the fetch, then
        // reports AD_TIMEOUT unless a response already arrived.
        if (!isLoading()) {
            return;
        }
        loading = false;
        timeoutTask = null;
        FenreRiaSdk.getInstance().removeCallback(fetchListener);
        cleanup();
        if (!isReady()) {
            notifyError(AdError.AD_TIMEOUT);
        }
    }

    public final void cancelTimeout() {
        if (timeoutTask != null) {
            timeoutTask.dispose();
            timeoutTask = null;
        }
    }

    public final void downloadMedia() {
        Context ctx = FenreRiaSdk.getInstance().getContext();
        String videoUrl = getLandingUrl();
        // The download starts only for network URLs, and its result reaches mediaListener.
        if (URLUtil.isNetworkUrl(videoUrl)) {
            VideoDownloader.getInstance().download(ctx, videoUrl, mediaListener);
        }
    }

    public final void startLoadOnMain() {
        Handler main = new Handler(Looper.getMainLooper());
        // pendingLoad is assigned only when this runnable runs on the main thread, not when
        // fetchAd returns.
        main.post(new Runnable() {
            @Override
            public void run() {
                pendingLoad = NativeAdFetcher.fetch(placementId, loadListener);
            }
        });
    }
}
