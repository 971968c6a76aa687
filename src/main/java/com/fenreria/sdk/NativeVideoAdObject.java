/*
 * Native ad with a video (asset 6); valid only when the video is present with a non-empty URL.
 */
package com.fenreria.sdk;

import android.text.TextUtils;

import asset.AssetId;

public class NativeVideoAdObject extends NativeAdObject {
    @AssetId(id = 6)
    private AdAsset.Video video;

    public AdAsset.Video getVideo() {
        return video;
    }

    @Override
    public boolean isValid() {
        return video != null && !TextUtils.isEmpty(video.getUrl());
    }
}
