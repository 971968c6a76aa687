package com.fenreria.sdk.core.videoad;

import android.content.Context;

import ad.cache.AdCacheItem;
import ad.cache.VideoAdListener;
import ads.core.AdError;
import ads.core.Launcher;

/**
 * One playback of a cached video ad (rewarded or interstitial). The player screen
 * (RewardedVideoCacheActivity) reports its events to the current session, which hands them to the
 * item's VideoAdListener. One video shows at a time: the showing flag is shared.
 */
public class VideoAdSession {
    private static boolean showing;
    private static VideoAdSession current;

    public final Context context;
    public AdCacheItem item;

    public VideoAdSession(Context context, AdCacheItem item) {
        this.context = context;
        this.item = item;
    }

    public static boolean isShowing() {
        return showing;
    }

    public static void setShowing(boolean value) {
        showing = value;
    }

    /** The session whose video is on screen, or null. */
    public static VideoAdSession current() {
        return current;
    }

    public void show() {
        current = this;
        showing = true;
    }

    public void release() {
        if (current == this) {
            current = null;
            showing = false;
        }
        item = null;
    }

    private VideoAdListener listener() {
        return item != null ? item.getCallback() : null;
    }

    public void onShow() {
        VideoAdListener l = listener();
        if (l != null) {
            l.onVideoShow(item);
        }
    }

    /** The user tapped the video: open the ad's link as its open type says. */
    public void onClick(Context from) {
        if (item == null) {
            return;
        }
        Launcher.openAdAction(from, item.getAd());
        VideoAdListener l = listener();
        if (l != null) {
            l.onVideoClick(item);
        }
    }

    /** The video played to its end. */
    public void onReward() {
        VideoAdListener l = listener();
        if (l != null) {
            l.onVideoReady(item);
        }
    }

    public void onClose() {
        showing = false;
        VideoAdListener l = listener();
        if (l != null) {
            l.onVideoClose(item);
        }
    }

    public void onError(AdError error) {
        showing = false;
        VideoAdListener l = listener();
        if (l != null) {
            l.onVideoError(item, error);
        }
    }
}
