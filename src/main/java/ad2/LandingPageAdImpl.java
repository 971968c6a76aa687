/*
 * Loads landing-page ad data for one placement and shows it in a web view. loadAd enters
 * requestAd, which either waits for SDK readiness through pageReadyCallback or calls
 * fetchLandingData. The query callbacks end in notifyLoaded or notifyFailure, and a 120-second
 * timer ends the attempt with TIMEOUT if neither comes first. The loading flag, fetchTask,
 * timeoutTask and the registered readiness callback form one attempt's state, and every ending
 * path clears the flag, the timer and the callback. show opens the page, reports the impression
 * and immediately starts the next load.
 */
package ad2;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.fenreria.sdk.AdQueryRequests;
import com.fenreria.sdk.Cancelable;
import com.fenreria.sdk.OfflineManager;
import com.fenreria.sdk.ResultCallback;

import ads.core.FenreRiaSdk;
import ads.core.Identifiable;
import ads.core.InitCallback;
import ads.core.Launcher;
import ads.core.Logger;
import ads.core.TrackerManager;

import model.LandingPageData;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class LandingPageAdImpl implements LandingAd, Identifiable {
    public final String placementId;

    /**
     * Non-null exactly when an ad is loaded; requestAd clears it, so isLoaded is false during each
     * reload.
     */
    public LandingPageData landingData;
    public LandingAdListener listener;


    public Cancelable fetchTask;
    /**
     * True from requestAd until success, failure, timeout or destroy; while it is set, loadAd is
     * skipped.
     */
    public boolean loading = false;

    public LandingPageAdImpl(String adsUnit) {
        this.placementId = adsUnit;
    }

    public final InitCallback pageReadyCallback = new InitCallback() {
        @Override
        public void onInitialized() {
            // Readiness that arrives after the attempt ended, by timeout or destroy, must not
            // restart a request.
            if (!isLoading()) {
                return;
            }
            // requestAd schedules a fresh 120-second timer, so if the SDK becomes ready at 100
            // seconds the fetch still gets a full 120 seconds, up to 220 in total.
            disposeTimeout();
            requestAd();
        }
    };


    @Override
    public boolean isLoaded() {
        return landingData != null;
    }

    @Override
    public void setListener(LandingAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroy() {
        landingData = null;
        cancelFetch();
        disposeTimeout();
        // Unregistering keeps a later SDK readiness from restarting a request on a destroyed ad.
        FenreRiaSdk.getInstance().removeCallback(pageReadyCallback);
        loading = false;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public boolean isReady() {
        return isLoaded();
    }

    public final void cancelFetch() {
        // fetchTask is cleared here as well, so a later load can query again.
        if (fetchTask != null) {
            fetchTask.cancel();
            fetchTask = null;
        }
    }

    @Override
    public synchronized void loadAd() {
        if (isLoading()) {
            Logger.logError("LandingPageAd", "loadAd, is loading, skip.");
            return;
        }
        requestAd();
    }

    public final void requestAd() {
        landingData = null;
        loading = true;

        if (!FenreRiaSdk.isReady()) {
            FenreRiaSdk.getInstance().refreshSession();
            // The timer starts before waiting, so an SDK that never becomes ready still yields
            // TIMEOUT after 120 seconds.
            scheduleTimeout();
            FenreRiaSdk.getInstance().whenReady(pageReadyCallback);
            return;
        }

        scheduleTimeout();
        fetchLandingData(FenreRiaSdk.getInstance().getContext(), placementId);
    }

    public final void fetchLandingData(Context context, String adsUnit) {
        if (fetchTask != null) {
            return;
        }
        fetchTask = AdQueryRequests.queryLandingPage(context, adsUnit, new ResultCallback<LandingPageData>() {
            @Override
            public void onFailure(int code, String message, String rawJson) {
                Logger.logError("LandingPageAd", "fetch data failed, please check the network");

                fetchTask = null;
                AdError error;
                // Maps query failures: -1000 becomes 5003 no fill, a positive code such as 404
                // passes through with the server message, and any other value, such as -1, becomes
                // 5005 with "Request Error: -1".
                if (code == -1000) {
                    error = new AdError(AdError.ERROR_NO_FILL, "Request Error: " + code);
                } else if (code > 0) {
                    error = new AdError(code, message);
                } else {
                    error = new AdError(AdError.ERROR_REQUEST_5005, "Request Error: " + code);
                }
                notifyFailure(error);
            }

            @Override
            public void onSuccess(LandingPageData result) {
                fetchTask = null;
                // Only an http or https page URL counts as a fill; anything else is reported as no
                // fill.
                if (result == null || !URLUtil.isNetworkUrl(result.getUrl())) {
                    Logger.logError("LandingPageAd", "Data format error");
                    AdError error = new AdError(AdError.ERROR_NO_FILL, "Data format is not standardized");
                    notifyFailure(error);
                } else {
                    landingData = result;
                    notifyLoaded();
                }
            }
        });
    }

    public Disposable timeoutTask;

    private void onTimeout(Long tick) {
        if (!isLoading()) {
            return;
        }
        loading = false;
        // The timer has already fired, so it is cleared without disposing.
        timeoutTask = null;

        FenreRiaSdk.getInstance().removeCallback(pageReadyCallback);
        cancelFetch();
        if (!isLoaded()) {
            notifyFailure(AdError.TIMEOUT);
        }
    }

    public final void disposeTimeout() {
        if (timeoutTask != null) {
            timeoutTask.dispose();
            timeoutTask = null;
        }
    }

    public final void scheduleTimeout() {
        disposeTimeout();
        // Fires once after 120 seconds on the main thread; onTimeout ignores the emitted tick.
        timeoutTask = Observable.timer(120L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(this::onTimeout);
    }

    public final boolean isLoading() {
        return loading;
    }

    public void notifyFailure(ads.core.AdError error) {
        loading = false;
        disposeTimeout();
        FenreRiaSdk.getInstance().removeCallback(pageReadyCallback);
        // Reading the field once keeps the null check and the call on the same listener.
        LandingAdListener listenerCopy = listener;
        if (listenerCopy != null) {
            listenerCopy.onAdLoadFailed(this, error);
        }
    }

    public void notifyLoaded() {
        loading = false;
        disposeTimeout();
        Context context = FenreRiaSdk.getInstance().getContext();
        if (context != null && landingData != null && !TextUtils.isEmpty(landingData.getUrl())) {
            // Types 1 and 2 have their HTML prefetched into the offline cache; any other type has
            // a cached copy for that URL evicted.
            if (landingData.getType() == 1 || landingData.getType() == 2) {
                // prefetch
                OfflineManager.getInstance(context).prefetchHtml(landingData.getUrl(), null);
            }else{
                OfflineManager.getInstance(context).evict(landingData.getUrl());
            }
        }

        FenreRiaSdk.getInstance().removeCallback(pageReadyCallback);
        LandingAdListener listenerCopy = listener;
        if (listenerCopy != null) {
            listenerCopy.onAdLoaded(this);
        }
    }

    @Override
    public void show() {
        if (!FenreRiaSdk.isReady()) {
            Logger.logWarning("LandingPageAd", "show, SDK is not initialized.");
            return;
        }
        if (!isLoaded()) {
            Logger.logWarning("LandingPageAd", "show, Ad is not loaded.");
            return;
        }
        Context context = FenreRiaSdk.getInstance().getContext();
        if (context != null) {
            // Only type 1 sets the final openWebView argument to true.
            boolean isWebPage = landingData.getType() == 1;
            Launcher.openWebView(context, landingData.getUrl(), true, isWebPage);
            // open html view

            if (landingData.getImpressionUrl() != null) {
                TrackerManager.getInstance().reportTrackers(new String[]{landingData.getImpressionUrl()});
            }
        }
        // Reloading right after showing clears landingData, so each loaded ad is shown at most
        // once; the reload also runs when no context was available and nothing opened.
        loadAd();
    }
}
