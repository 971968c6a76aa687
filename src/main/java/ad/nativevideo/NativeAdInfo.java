/*
 * Extracts display media from an ad's data once, at construction. A video ad fills videoInfo, a
 * three-image ad fills the image set, and a single-image ad fills a one-element image set. The
 * getters then derive playability, aspect ratio, cover, duration and URL from whichever field is
 * set, preferring video. Any other ad object leaves both fields null, so the getters return their
 * defaults.
 */
package ad.nativevideo;

import com.fenreria.sdk.AdAsset;
import com.fenreria.sdk.AdData;
import com.fenreria.sdk.AdObject;
import com.fenreria.sdk.NativeThreeImagesAdObject;
import com.fenreria.sdk.NativeImageAdObject;
import com.fenreria.sdk.NativeVideoAdObject;

public class NativeAdInfo implements NativeVideo {

    /**
     * The constructor sets at most one of these two fields.
     */
    public AdAsset.Video videoInfo;
    public AdAsset.Images mediaInfo;

    public NativeAdInfo(AdData data) {
        AdObject obj = data.getAdObject();
        if (obj instanceof NativeVideoAdObject) {
            videoInfo = ((NativeVideoAdObject) obj).getVideo();
        } else if (obj instanceof NativeThreeImagesAdObject) {
            mediaInfo = ((NativeThreeImagesAdObject) obj).getImages();
        } else if (obj instanceof NativeImageAdObject) {
            // A lone image is wrapped into an image set, so the getters treat it like a
            // multi-image ad.
            mediaInfo = new AdAsset.Images(((NativeImageAdObject) obj).getImage());
        } else {
            // NOOP
        }
    }

    @Override
    public boolean isPlayable() {
        return videoInfo != null;
    }

    @Override
    public float getAspectRatio() {
        // Width over height from the video, or else the first image, clamped to the range 0.5 to
        // 5.0. For example, 1920 by 1080 gives about 1.78, and 100 by 1000 gives 0.1, which is
        // clamped to 0.5. A missing or non-positive size leaves 0, which returns the default 1.79.
        float ratio = 0.0f;
        if (videoInfo != null) {
            if (videoInfo.getHeight() > 0 && videoInfo.getWidth() > 0) {
                double aspectRatio = (float) videoInfo.getWidth() / videoInfo.getHeight();
                aspectRatio = Math.min(Math.max(aspectRatio, 0.5), 5.0);
                ratio = (float) aspectRatio;
            }
        } else if (mediaInfo != null && mediaInfo.getImages() != null && mediaInfo.getImages().length > 0) {
            AdAsset.Image img = mediaInfo.getImages()[0];
            if (img != null) {
                if (img.getHeight() > 0 && img.getWidth() > 0) {
                    double aspectRatio = (float) img.getWidth() / img.getHeight();
                    aspectRatio = Math.min(Math.max(aspectRatio, 0.5), 5.0);
                    ratio = (float) aspectRatio;
                }
            }
        }
        if (ratio == 0.0f) {
            return 1.79f;
        } else {
            return ratio;
        }
    }

    @Override
    public String getCoverUrl() {
        if (videoInfo != null) {
            return videoInfo.getCover();
        } else {
            if (mediaInfo != null && mediaInfo.getImages() != null) {
                // Only a single-image ad has a cover; a three-image ad returns null.
                if (mediaInfo.getImages().length == 1) {
                    return mediaInfo.getImages()[0].getUrl();
                }
            }
        }
        return null;
    }

    @Override
    public float getDuration() {
        if (videoInfo != null) {
            return videoInfo.getDuration();
        } else {
            return 0.0f;
        }
    }

    @Override
    public NativeAdImpl.Image[] getImages() {
        // Returns an empty array, not null, when there are no images; video ads land here.
        if (mediaInfo == null || mediaInfo.getImages() == null) {
            return new NativeAdImpl.Image[0];
        } else {
            AdAsset.Image[] originImages = mediaInfo.getImages();
            NativeAdImpl.Image[] images = new NativeAdImpl.Image[originImages.length];
            for (int i = 0; i < images.length; i++) {
                images[i] = new NativeAdImpl.Image(originImages[i]);
            }
            return images;
        }
    }

    public AdAsset.Image[] getSourceImages() {
        // Unlike getImages, returns null for video ads.
        if (mediaInfo != null) {
            return mediaInfo.getImages();
        } else {
            return null;
        }
    }

    public AdAsset.Video getVideo() {
        return videoInfo;
    }

    public String getUrl() {
        // Same selection as getCoverUrl, except that video gives its stream URL rather than its
        // cover; NativeAdController uses this as the media download URL.
        if (videoInfo != null) {
            return videoInfo.getUrl();
        } else {
            if (mediaInfo != null && mediaInfo.getImages() != null) {
                if (mediaInfo.getImages().length == 1) {
                    return mediaInfo.getImages()[0].getUrl();
                }
            }
        }
        return null;
    }
}
