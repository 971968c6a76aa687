package com.fenreria.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import ad.nativevideo.NativeAdController;
import ad.nativevideo.NativeAdListener;
import ads.core.Launcher;

/**
 * The app's container of a native ad's views. Once an ad is bound (w) the media view shows it, a
 * tap on a clickable view opens the ad's target and reports the click, and unbinding (A) reports
 * the ad closed.
 */
public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private List<View> clickableViews;
    private NativeAdController ad;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public void setClickableViews(List<View> clickableViews) {
        this.clickableViews = clickableViews;
    }

    /** Binds the loaded ad to the views. */
    public void w(NativeAdController ad) {
        this.ad = ad;
        if (mediaView != null) {
            mediaView.show(ad);
        }
        if (clickableViews != null) {
            for (View view : clickableViews) {
                view.setOnClickListener(v -> onClick());
            }
        }
    }

    /** Unbinds the ad: its views stop answering taps and the ad is reported closed. */
    public void A() {
        if (ad == null) {
            return;
        }
        if (clickableViews != null) {
            for (View view : clickableViews) {
                view.setOnClickListener(null);
            }
        }
        NativeAdListener listener = ad.listener;
        NativeAdController closed = ad;
        ad = null;
        if (listener != null) {
            listener.onAdClosed(closed);
        }
    }

    private void onClick() {
        if (ad == null || !ad.isReady()) {
            return;
        }
        Launcher.openAdAction(getContext(), ad.getResponse().getAd());
        if (ad.listener != null) {
            ad.listener.onAdClicked(ad);
        }
    }
}
