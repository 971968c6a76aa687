/*
 * Ad data holder extending AdObject with five @AssetId-tagged assets: title 1, button 3, video 6,
 * description 8 and time count 22; it has no avatar icon and does not itself declare Parcelable.
 * Only getters exist, so the fields stay null unless set by code outside this class.
 */
package com.fenreria.sdk;

import asset.AssetId;

public class RewardedVideoAdObject extends AdObject {
    @AssetId(id = 1)
    private AdAsset.Text title;
    @AssetId(id = 3)
    private AdAsset.Button button;
    @AssetId(id = 8)
    private AdAsset.Text desc;
    @AssetId(id = 6)
    private AdAsset.Video video;
    @AssetId(id = 22)
    private AdAsset.TimeCount timeCount;

    public AdAsset.Button getButton() {
        return this.button;
    }

    public AdAsset.Text getDesc() {
        return this.desc;
    }

    public AdAsset.TimeCount getTimeCount() {
        return this.timeCount;
    }

    public AdAsset.Text getTitle() {
        return this.title;
    }

    @Override
    public String toString() {
        return "RewardedVideoAdObject(title=" + getTitle() + ", button=" + getButton() + ", desc=" + getDesc() + ", video=" + getVideo() + ", timeCount=" + getTimeCount() + ")";
    }

    public AdAsset.Video getVideo() {
        return this.video;
    }

    public RewardedVideoAdObject() {
    }
}
