/*
 * Data holder for an ad, extending AdObject, whose asset fields are tagged with @AssetId ids:
 * title 1, button 3, video 6, description 8, avatar icon 17 and time count 22. The class declares
 * only getters and a no-argument constructor; nothing in it assigns the fields, so each getter
 * returns null unless something outside this class sets its field.
 */
package com.fenreria.sdk;

import android.os.Parcelable;

import asset.AssetId;

public class RewardedVideo3AdObject extends AdObject implements Parcelable {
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
    @AssetId(id = 17)
    private AdAsset.Icon adAvatar;

    public AdAsset.Icon getAdAvatar() {
        return this.adAvatar;
    }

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
        return "RewardedVideo3AdObject(title=" + getTitle() + ", button=" + getButton() + ", desc=" + getDesc() + ", video=" + getVideo() + ", timeCount=" + getTimeCount() + ", adAvatar=" + getAdAvatar() + ")";
    }

    public AdAsset.Video getVideo() {
        return this.video;
    }

    public RewardedVideo3AdObject() {
    }
}
