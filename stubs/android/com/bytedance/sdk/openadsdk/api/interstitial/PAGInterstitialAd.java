// Stand-in for Pangle's PAGInterstitialAd (the SDK is not served): loadAd always loads, show calls
// showed then dismissed.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

public class PAGInterstitialAd {
    private PAGInterstitialAdInteractionCallback callback;

    public static void loadAd(String adUnitId, PAGInterstitialRequest request, PAGInterstitialAdLoadCallback listener) {
        listener.onAdLoaded(new PAGInterstitialAd());
    }

    public void setAdInteractionCallback(PAGInterstitialAdInteractionCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback == null) return;
        callback.onAdShowed();
        callback.onAdDismissed();
    }
}
