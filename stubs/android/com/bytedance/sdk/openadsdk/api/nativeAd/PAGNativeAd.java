// Stand-in for Pangle's PAGNativeAd (the SDK is not served): loadAd always loads; registering the
// views reports the ad shown.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class PAGNativeAd {
    private final PAGNativeAdData data = new PAGNativeAdData();

    public static void loadAd(String adUnitId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        listener.onAdLoaded(new PAGNativeAd());
    }

    public PAGNativeAdData getNativeAdData() {
        return data;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> creativeViews, List<View> clickViews,
                                           View dislikeView, PAGNativeAdInteractionCallback callback) {
        if (callback != null) callback.onAdShowed();
    }
}
