// Stand-in for AppLovin MAX's MaxNativeAdLoader (the SDK is not served): loadAd always loads into
// the given view.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    /**
     * Each call makes a new ad and reports load and revenue at once.
     */
    public void loadAd(MaxNativeAdView view) {
        MaxAd ad = new MaxAd(adUnitId, MaxAdFormat.NATIVE);
        if (listener != null) listener.onNativeAdLoaded(view, ad);
        if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
    }

    /**
     * Does nothing here; the SDK releases the ad's resources.
     */
    public void destroy(MaxAd ad) {
    }
}
