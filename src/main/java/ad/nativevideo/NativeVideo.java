package ad.nativevideo;

/**
 * Video details of a native ad. getImages returns NativeAdImpl.Image wrappers, so this interface
 * depends on that nested class.
 */
public interface NativeVideo {

    /**
     * Returns whether it is possible to play the video
     *
     * @return true or false
     */
    boolean isPlayable();

    /**
     * Returns aspect ratio of video.
     *
     * @return aspect ratio
     */
    float getAspectRatio();

    /**
     * Returns duration of video.
     *
     * @return video length
     */
    float getDuration();

    /**
     * Returns video url.
     *
     * @return url string
     */
    String getUrl();

    String getCoverUrl();

    /**
     * Returns video images.
     *
     * @return array of {@link NativeAdImpl.Image}
     */
    NativeAdImpl.Image[] getImages();
}
