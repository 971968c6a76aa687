package ad.nativevideo;

import android.view.View;

import com.fenreria.sdk.nativead.MediaView;
import com.fenreria.sdk.nativead.NativeAdView;

import ads.core.Identifiable;

import java.util.List;

/**
 * Contract for a native ad that may carry a video. It extends Identifiable, so implementers supply
 * getIdentifier besides getId; NativeAdImpl takes each from a separate delegate call.
 */
public interface NativeAd extends Identifiable {

    /**
     * Returns the id of the ad.
     *
     * @return ad id
     */
    String getId();

    /**
     * Returns the video information.
     *
     * @return returns a {@link NativeVideo} object
     */
    NativeVideo getVideo();

    /**
     * Returns whether it is video ad.
     *
     * @return true or false
     */
    boolean isVideoAd();

    /**
     * Checks if the ad is ready to be shown inside the application.
     *
     * @return true if ready to display
     */
    boolean isReady();

    /**
     * Binds an NativeAdView that contains your NativeAd assets.
     *
     * @param adView       the adView that contains the mediaView and your other ad
     * @param mediaView    view that shows the ad's video content or main image
     * @param clickableViews list with your clickable views
     */
    void registerView(NativeAdView adView, MediaView mediaView, List<View> clickableViews);

    /**
     * Unregister the view from NativeAD
     */
    void unregisterView();

    /**
     * Set callback listener
     *
     * @param listener ad callback
     */
    void setListener(NativeAdListener listener);

    /**
     * Destroy the ad.
     */
    void destroy();

    /**
     * Load ad
     */
    void loadAd();
}
