// Stand-in for Pangle's PAGNativeAdInteractionCallback (the SDK is not served).
package com.bytedance.sdk.openadsdk.api.nativeAd;

public abstract class PAGNativeAdInteractionCallback {
    public void onAdShowed() {
    }

    public void onAdClicked() {
    }
}
