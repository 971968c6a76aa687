/*
 * Fetches interactive ad data for a placement and turns it into a clickable icon inside an
 * InteractiveAdView. fetchInteractiveAd starts the query, and its success path calls showIcon,
 * which loads the icon image and hands the result to iconCallback. Only that callback shows or
 * hides the close button, reports the impression and installs the click handler. The two task
 * fields mark work in flight and are cleared by their callbacks or by destroy, and iconData is the
 * shared state that each later step checks before acting.
 */
package ad2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.fenreria.sdk.AdQueryRequests;
import com.fenreria.sdk.Cancelable;
import com.fenreria.sdk.ImageLoadTask;
import com.fenreria.sdk.LoadCallback;
import com.fenreria.sdk.RequestBuilder;
import com.fenreria.sdk.ResultCallback;
import com.fenreria.sdk.interactive.InteractiveAdView;

import ads.core.Launcher;
import ads.core.TrackerManager;

import model.InteractiveAdData;

public class InteractiveAdController implements InteractiveAdListener {
    public final InteractiveAdView adView;

    public InteractiveAdData iconData;
    public boolean closeButtonVisible;

    /**
     * Non-null only while a query is in flight; it is the guard that makes fetchInteractiveAd drop
     * overlapping calls.
     */
    public Cancelable fetchTask;
    public ImageLoadTask iconTask;

    public InteractiveAdController(InteractiveAdView adView) {
        this.adView = adView;

        // Closing hides the whole ad view, and the icon click handler then ignores clicks because
        // it checks that view's visibility.
        adView.getCloseView().setOnClickListener(v -> adView.setVisibility(View.GONE));
    }



    @Override
    public void onAdError(int errorCode) {
    }

    @Override
    public void destroy() {
        if (fetchTask != null) {
            fetchTask.cancel();
            fetchTask = null;
        }
        if (iconTask != null) {
            iconTask.cancel();
            iconTask = null;
        }
        // Clearing iconData makes a late icon callback, or a click on an old handler, return
        // early.
        adView.getIconView().setImageDrawable(null);
        iconData = null;
    }

    public final void showIcon(InteractiveAdData iconData, boolean showCloseView) {
        // iconData must be non-null; an empty icon URL is logged and leaves the previous icon
        // state untouched.
        if (TextUtils.isEmpty(iconData.getIconUrl())) {
            Log.e("FenreRia-Interactive", "icon url is empty");
            return;
        }
        // Stored before loading because iconCallback reads both values when the image arrives.
        this.iconData = iconData;
        this.closeButtonVisible = showCloseView;
        Context context = adView.getContext();
        iconTask = new RequestBuilder(context).load(iconData.getIconUrl())
                .listener(iconCallback)
                .into(adView.getIconView());
    }

    public final LoadCallback<Drawable> iconCallback = new LoadCallback<Drawable>() {
        @Override
        public void onFailure() {
            iconTask = null;
        }

        @Override
        public void onSuccess(Drawable result) {
            iconTask = null;
            View closeView = adView.getCloseView();
            if (iconData == null || closeView == null) {
                return;
            }
            if (closeButtonVisible) {
                closeView.setVisibility(View.VISIBLE);
            } else {
                closeView.setVisibility(View.GONE);
            }

            // The impression is reported only once the icon image has actually loaded, once per
            // successful load.
            TrackerManager.getInstance().reportTrackers(new String[]{iconData.getImpressionUrl()});
            adView.getIconView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iconData == null) {
                        return;
                    }
                    if (adView.getVisibility() != View.VISIBLE) {
                        return;
                    }
                    TrackerManager.getInstance().reportTrackers(new String[]{iconData.getClickUrl()});
                    // The click tracker fires even when there is no landing page to open.
                    if (!TextUtils.isEmpty(iconData.getLandingPageUrl())) {
                        Launcher.openWebView(adView.getContext(), iconData.getLandingPageUrl(), true, false);
                    } else {
                        Log.e("FenreRia-Interactive", "load page url is empty");
                    }
                }
            });
        }
    };

    @Override
    public void fetchInteractiveAd(final Context context, final boolean showCloseView, String placementId) {
        if (fetchTask != null) {
            Log.e("FenreRia-Interactive", "is fetching. please try again later.");
            return;
        }
        fetchTask = AdQueryRequests.queryAds(context,
                placementId, new ResultCallback<InteractiveAdData>() {
                    @Override
                    public void onFailure(int code, String message, String rawJson) {
                        Log.e("FenreRia-Interactive", "fetch data failed, please check the network");
                        // Failures are only logged; onAdError is not called.
                        fetchTask = null;
                    }

                    @Override
                    public void onSuccess(InteractiveAdData result) {
                        fetchTask = null;
                        // A result arriving after the view was destroyed is dropped.
                        if (adView.isDestroyed()) {
                            return;
                        }
                        if (result != null) {
                            showIcon(result, showCloseView);
                        } else {
                            Log.e("FenreRia-Interactive", "Data format error");
                        }
                    }
                });
    }
}
