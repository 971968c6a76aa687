// Stand-in for Pangle's PAGInterstitialAdInteractionCallback (the SDK is not served).
package com.bytedance.sdk.openadsdk.api.interstitial;

public abstract class PAGInterstitialAdInteractionCallback {
    public void onAdShowed() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }
}
