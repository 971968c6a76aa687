// Stand-in for Pangle's PAGNativeAdData (the SDK is not served): a plain text ad with no icon,
// logo or media view.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

public class PAGNativeAdData {
    public enum PAGNativeMediaType {
        PAGNativeMediaTypeImage, PAGNativeMediaTypeVideo
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "";
    }

    public PAGImageItem getIcon() {
        return null;
    }

    public String getButtonText() {
        return null;
    }

    public View getAdLogoView() {
        return null;
    }

    public PAGNativeMediaType getMediaType() {
        return PAGNativeMediaType.PAGNativeMediaTypeImage;
    }

    public View getMediaView() {
        return null;
    }
}
