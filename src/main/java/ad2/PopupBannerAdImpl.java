/*
 * Loads popup-banner ad data for one placement and shows it in PopupBannerActivity. requestAd
 * waits for SDK readiness or queries at once, the query callbacks end in notifyLoaded or
 * notifyFailure, and a 120-second timer ends a stalled attempt with TIMEOUT. The loading flag,
 * fetchTask, timeoutTask and the registered pageReadyCallback make up one attempt's state and are
 * cleared on every ending path. Listeners receive listenerProxy rather than this object, and show
 * neither reports an impression nor reloads.
 */
package ad2;

import android.content.Context;
import android.content.Intent;
import android.webkit.URLUtil;

import com.fenreria.sdk.AdQueryRequests;
import com.fenreria.sdk.Cancelable;
import com.fenreria.sdk.ResultCallback;
import com.fenreria.sdk.interactive.PopupBannerActivity;

import ads.core.IntentStarter;
import ads.core.FenreRiaSdk;
import ads.core.InitCallback;
import ads.core.Logger;
import ads.core.SimpleId;

import model.PopupBannerData;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class PopupBannerAdImpl implements PopupAd {
    public final String placementId;
    public PopupBannerData popupData;
    public PopupAdListener listener;

    public Cancelable fetchTask;
    public boolean loading = false;
    /**
     * One SimpleId built from the placement id, handed to every listener callback as the ad's
     * identity.
     */
    public final SimpleId listenerProxy;

    public PopupBannerAdImpl(String placementId) {
        this.placementId = placementId;
        this.listenerProxy = new SimpleId(placementId);
    }

    public final InitCallback pageReadyCallback = new InitCallback() {
        @Override
        public void onInitialized() {
            // Readiness after timeout or destroy must not restart a request; otherwise the pending
            // timer is replaced by the one requestAd schedules.
            if (!isLoading()) {
                return;
            }
            disposeTimeout();
            requestAd();
        }
    };

    @Override
    public boolean isLoaded() {
        return popupData != null;
    }

    @Override
    public void setListener(PopupAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroy() {
        popupData = null;
        cancelFetch();
        disposeTimeout();
        // Removing the readiness callback keeps the SDK from restarting a request on a destroyed
        // ad.
        FenreRiaSdk.getInstance().removeCallback(pageReadyCallback);
        loading = false;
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
        // A second call before the current attempt ends is logged and dropped, not queued.
        if (isLoading()) {
            Logger.logError("PopupBannerAd", "loadAd, is loading, skip.");
            return;
        }
        requestAd();
    }

    public final void requestAd() {
        popupData = null;
        loading = true;

        if (!FenreRiaSdk.isReady()) {
            FenreRiaSdk.getInstance().refreshSession();
            // Scheduled before waiting, so an SDK that never becomes ready still produces TIMEOUT
            // after 120 seconds.
            scheduleTimeout();
            FenreRiaSdk.getInstance().whenReady(pageReadyCallback);
            return;
        }

        scheduleTimeout();
        fetchPopupData(FenreRiaSdk.getInstance().getContext(), placementId);
    }

    public final void fetchPopupData(Context context, String placementId) {
        // An in-flight query is never duplicated.
        if (fetchTask != null) {
            return;
        }
        fetchTask = AdQueryRequests.queryPopupBanner(context, placementId, new ResultCallback<PopupBannerData>() {

            @Override
            public void onFailure(int code, String message, String rawJson) {
                Logger.logError("PopupBannerAd", "fetch data failed, please check the network");
                fetchTask = null;

                AdError error;
                // -1000 maps to 5003 no fill, a positive code such as 403 keeps the server
                // message, and zero or a negative code such as -2 becomes 5005 "Request Error:
                // -2".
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
            public void onSuccess(PopupBannerData result) {
                fetchTask = null;
                // Only http or https URLs count as a fill; a null result or any other scheme is
                // reported as no fill.
                if (result == null ||
                        !(URLUtil.isHttpUrl(result.getUrl()) || URLUtil.isHttpsUrl(result.getUrl()))) {
                    Logger.logError("PopupBannerAd", "Data format error");
                    AdError error = new AdError(AdError.ERROR_NO_FILL, "Data format is not standardized");
                    notifyFailure(error);
                } else {
                    popupData = result;
                    notifyLoaded();
                }
            }
        });
    }

    public void notifyFailure(ads.core.AdError error) {
        loading = false;
        disposeTimeout();
        FenreRiaSdk.getInstance().removeCallback(pageReadyCallback);
        // Read once so the null check and the call use the same listener.
        PopupAdListener usl = listener;
        if (usl != null) {
            usl.onAdLoadFailed(listenerProxy, error);
        }
    }

    public void notifyLoaded() {
        loading = false;
        disposeTimeout();
        FenreRiaSdk.getInstance().removeCallback(pageReadyCallback);
        PopupAdListener usl = listener;
        if (usl != null) {
            usl.onAdLoaded(listenerProxy);
        }
    }

    /**
     * popupData is kept after showing, so show can open the same banner again without a new load.
     */
    @Override
    public void show() {
        if (!FenreRiaSdk.isReady()) {
            Logger.logWarning("PopupBannerAd", "show, SDK is not initialized.");
            return;
        }
        if (!isLoaded()) {
            Logger.logWarning("PopupBannerAd", "show, Ad is not loaded.");
            return;
        }

        Context context = FenreRiaSdk.getInstance().getContext();
        Intent intent = PopupBannerActivity.newIntent(context, popupData.getUrl(), true);
        IntentStarter.start(context, intent);
    }


    public final boolean isLoading() {
        return loading;
    }

    public Disposable timeoutTask;

    private void onTimeout(Long tick) {
        if (!isLoading()) {
            return;
        }
        loading = false;
        // The timer has fired already, so the reference is dropped without disposing.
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
        // Emits once after 120 seconds on the main thread; onTimeout ignores the tick value.
        timeoutTask = Observable.timer(120L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(this::onTimeout);
    }
}
