/*
 * Implements the native ad interface by forwarding each call to a controller created for the given
 * placement key. Loading, readiness, listener, view registration and destruction pass straight
 * through. The URL getters read nested controller objects and return null when that object is
 * absent. The nested Image wraps an SDK image and forwards its width, height and URL reads.
 */
package ad.nativevideo;

import android.view.View;

import com.fenreria.sdk.AdAsset;
import com.fenreria.sdk.nativead.MediaView;
import com.fenreria.sdk.nativead.NativeAdView;

import java.util.List;

/**
 * impl native video ad
 */
public class NativeAdImpl implements NativeAd {
    /**
     * Created once in the constructor and never replaced, so every call on this ad reaches the
     * same controller.
     */
    public final NativeAdController delegate;

    public NativeAdImpl(String placementKey) {
        delegate = new NativeAdController(placementKey);
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public boolean isVideoAd() {
        return delegate.isVideoAd();
    }

    public String getVideoUrl() {
        // Yields null when the controller has no video config.
        return delegate.getVideoConfig() != null ?
                delegate.getVideoConfig().getUrl() : null;
    }

    @Override
    public void setListener(NativeAdListener listener) {
        delegate.setListener(listener);
    }

    @Override
    public void destroy() {
        delegate.destroy();
    }

    @Override
    public void registerView(NativeAdView adView, MediaView mediaView, List<View> clickableViews) {
        delegate.registerView(adView, mediaView, clickableViews);
    }

    @Override
    public void unregisterView() {
        delegate.unregisterView();
    }

    @Override
    public String getPlacementId() {
        return delegate.getPlacementId();
    }

    @Override
    public String getId() {
        return delegate.getId();
    }

    @Override
    public NativeVideo getVideo() {
        return delegate.getVideo();
    }

    /**
     * Returns app icon url.
     *
     * @return icon url */
    public String getIconUrl() {
        // The icon URL comes from the image of the ad details; null when there are no details.
        return delegate.getAdDetails() != null ?
                delegate.getAdDetails().getImage() : null;
    }

    /**
     * Returns cover image url.
     *
     * @return image url
     */
    public String getCoverImageUrl() {
        // The cover URL comes from the creative details; null when they are absent.
        return delegate.getCreativeDetails() != null ?
                delegate.getCreativeDetails().getUrl() : null;
    }

    /**
     * Returns portrait url.
     *
     * @return portrait image url
     */
    public String getPortraitUrl() {
        // The portrait URL comes from the app info; null when there is none.
        return delegate.getAppInfo() != null ?
                delegate.getAppInfo().getUrl() : null;
    }

    /**
     * Returns landscape url.
     *
     * @return landscape image url
     */
    public String getLandscapeUrl() {
        // The landscape URL comes from the video meta; null when it is absent.
        return delegate.getVideoMeta() != null ?
                delegate.getVideoMeta().getUrl() : null;
    }
    /**
     * Loads the ad.
     */
    @Override
    public void loadAd() {
        delegate.loadAd();
    }

    public static class Image {
        public final AdAsset.Image delegate;

        public Image(AdAsset.Image delegate) {
            this.delegate = delegate;
        }

        public int getWidth() {
            return delegate.getWidth();
        }

        public int getHeight() {
            return delegate.getHeight();
        }

        public String getUrl() {
            return delegate.getUrl();
        }

        @Override
        public String toString() {
            // For a 320 by 180 image the result starts "Image{width=320, height=180, url=".
            return "Image{" +
                    "width=" + getWidth() +
                    ", height=" + getHeight() +
                    ", url=" + getUrl() +
                    '}';
        }
    }
}
