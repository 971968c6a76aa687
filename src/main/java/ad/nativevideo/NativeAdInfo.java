package ad.nativevideo;

import com.fenreria.sdk.a_2;
import com.fenreria.sdk.h_2;
import com.fenreria.sdk.j_2;
import com.fenreria.sdk.k_2;
import com.fenreria.sdk.l_2;

/**
 * The creative type decides which field is set: l_2 fills videoInfo, j_2 and k_2 fill mediaInfo.
 * Any other type leaves both null.
 */
public class NativeAdInfo implements NativeVideo {

    public com.fenreria.sdk.g_2.j_2 videoInfo;
    public com.fenreria.sdk.g_2.e_2 mediaInfo;

    public NativeAdInfo(a_2 data) {
        h_2 obj = data.c();
        if (obj instanceof l_2) {
            videoInfo = ((l_2) obj).m();
        } else if (obj instanceof j_2) {
            mediaInfo = ((j_2) obj).i();
        } else if (obj instanceof k_2) {
            mediaInfo = ((k_2) obj).i();
        } else {
            // NOOP
        }
    }

    @Override
    public boolean hasVideo() {
        return videoInfo != null;
    }

    @Override
    public float getAspectRatio() {
        float ratio = 0.0f;
        if (videoInfo != null) {
            // ratio = e()/c(), clamped to [0.5, 5.0]. For example, 1920/1080 gives 1.78, and
            // 100/1000 gives 0.1, which becomes 0.5.
            if (videoInfo.c() > 0 && videoInfo.e() > 0) {
                double aspectRatio = (float) videoInfo.e() / videoInfo.c();
                aspectRatio = Math.min(Math.max(aspectRatio, 0.5), 5.0);
                ratio = (float) aspectRatio;
            }
        } else if (mediaInfo != null && mediaInfo.c() != null && mediaInfo.c().length > 0) {
            com.fenreria.sdk.g_2.d_2 img = mediaInfo.c()[0];
            if (img != null) {
                // Only the first image sets the ratio.
                if (img.c() > 0 && img.h() > 0) {
                    double aspectRatio = (float) img.h() / img.c();
                    aspectRatio = Math.min(Math.max(aspectRatio, 0.5), 5.0);
                    ratio = (float) aspectRatio;
                }
            }
        }
        // 0 means there were no usable dimensions, because a computed ratio is at least 0.5. 1.79
        // is then the fallback.
        if (ratio == 0.0f) {
            return 1.79f;
        } else {
            return ratio;
        }
    }

    @Override
    public String getCoverUrl() {
        if (videoInfo != null) {
            return videoInfo.a();
        } else {
            if (mediaInfo != null && mediaInfo.c() != null) {
                // A URL comes back only for exactly one image. With several images the result is
                // null.
                if (mediaInfo.c().length == 1) {
                    return mediaInfo.c()[0].f();
                }
            }
        }
        return null;
    }

    @Override
    public float getDuration() {
        if (videoInfo != null) {
            return videoInfo.b();
        } else {
            return 0.0f;
        }
    }

    @Override
    public NativeAdImpl.Image[] getImages() {
        if (mediaInfo == null || mediaInfo.c() == null) {
            // Never returns null, and gives an empty array when there is no media.
            return new NativeAdImpl.Image[0];
        } else {
            com.fenreria.sdk.g_2.d_2[] originImages = mediaInfo.c();
            NativeAdImpl.Image[] images = new NativeAdImpl.Image[originImages.length];
            for (int i = 0; i < images.length; i++) {
                images[i] = new NativeAdImpl.Image(originImages[i]);
            }
            return images;
        }
    }

    /**
     * Unlike getImages, this can return null.
     */
    public com.fenreria.sdk.g_2.d_2[] getSourceImages() {
        if (mediaInfo != null) {
            return mediaInfo.c();
        } else {
            return null;
        }
    }

    public com.fenreria.sdk.g_2.j_2 getVideo() {
        return videoInfo;
    }

    public String getVideoUrl() {
        if (videoInfo != null) {
            return videoInfo.d();
        } else {
            // For a single-image ad this returns the same image URL as getCoverUrl, so the
            // controller's getLandingUrl is non-null for those ads too.
            if (mediaInfo != null && mediaInfo.c() != null) {
                if (mediaInfo.c().length == 1) {
                    return mediaInfo.c()[0].f();
                }
            }
        }
        return null;
    }
}
