/*
 * Fills a native ad's media area. show clears earlier children, then chooses content from the ad's
 * NativeAdInfo, with a video taking priority over images. A video gets an AdVideoView with the
 * ad's link and id and, for NativeAdObject ads, its button. Exactly one source image gets an
 * AdImageView, while more images, or an empty array, go to an AdImageStrip bound to the
 * controller. With neither a video nor images, the view stays empty.
 */
package com.fenreria.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.fenreria.sdk.AdAsset;
import com.fenreria.sdk.AdData;
import com.fenreria.sdk.NativeAdObject;

import ad.nativevideo.AdImageStrip;
import ad.nativevideo.AdImageView;
import ad.nativevideo.AdVideoView;
import ad.nativevideo.NativeAdController;
import ad.nativevideo.NativeAdInfo;

/**
 * Shows a native ad's main content inside a NativeAdView: its video, its one image or its strip of
 * images.
 */
public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void show(NativeAdController ad) {
        removeAllViews();
        AdData data = ad.getResponse().getAd();
        NativeAdInfo info = ad.getResponse().getHelper();
        if (info.getVideo() != null) {
            // Ad objects that are not a NativeAdObject have no button here, so the video view gets
            // null.
            AdAsset.Button button = data.getAdObject() instanceof NativeAdObject
                    ? ((NativeAdObject) data.getAdObject()).getButton() : null;
            addView(new AdVideoView(getContext(), info.getVideo(), button, data.getAdObject().getLink(), data.getId()));
        } else if (info.getSourceImages() != null && info.getSourceImages().length == 1) {
            AdImageView image = new AdImageView(getContext());
            addView(image);
            image.setImage(info.getSourceImages()[0]);
        } else if (info.getSourceImages() != null) {
            AdImageStrip strip = new AdImageStrip(getContext());
            addView(strip);
            strip.bindAd(ad, info.getSourceImages());
        }
    }
}
