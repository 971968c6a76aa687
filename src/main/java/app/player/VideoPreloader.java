package app.player;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the clips of the feed's bound pages queued by position. No video-cache proxy is served to
 * this build (ProxyCacheHelper's server is missing), so getPlayUrl hands back the URL itself and
 * the player streams it.
 */
public class VideoPreloader {
    private static VideoPreloader instance;

    /** url -> feed position of the bound page, in bind order. */
    public final Map<String, Integer> queued = new LinkedHashMap<>();

    public static synchronized VideoPreloader getInstance(Context context) {
        if (instance == null) {
            instance = new VideoPreloader();
        }
        return instance;
    }

    public static VideoPreloader get(Context context) {
        return getInstance(context);
    }

    public void preload(String url, int position) {
        queued.put(url, position);
    }

    public void cancel(String url) {
        queued.remove(url);
    }

    /** Nothing is fetched ahead (no cache to fill), so scrolling has nothing to pause or resume. */
    public void onScrolling(int position, boolean back) {
    }

    public void onScrollIdle(int position, boolean back) {
    }

    public String getPlayUrl(String url) {
        return url;
    }
}
