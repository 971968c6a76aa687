/*
 * Reward-ad callback that starts the download of the linked ShortsVideoView's current video when
 * onLoaded fires, keyed by the content id.
 */
package com.my.luckyapp.ui.video.view;

import app.ads2.RewardFlagCallback;

import app.common.AriaDownloader;

public class DownloadGrantCallback extends RewardFlagCallback {
    public final ShortsVideoView shortsView;

    public DownloadGrantCallback(ShortsVideoView shortsView) {
        this.shortsView = shortsView;
    }

    @Override
    public void onLoaded() {
        AriaDownloader.getInstance(shortsView.getContext()).startDownload(shortsView.shortsContent.getVideoUrl(), String.valueOf(shortsView.shortsContent.getId()));
    }
}
