// Stand-in for Pangle's PAGRewardedAd (the SDK is not served): loadAd always loads, show calls
// showed, reward, dismissed in that order.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

public class PAGRewardedAd {
    private PAGRewardedAdInteractionListener listener;

    public static void loadAd(String adUnitId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        listener.onAdLoaded(new PAGRewardedAd());
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (listener == null) return;
        listener.onAdShowed();
        listener.onUserEarnedReward(new PAGRewardItem());
        listener.onAdDismissed();
    }
}
