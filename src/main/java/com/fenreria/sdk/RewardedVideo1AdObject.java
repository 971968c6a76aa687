/*
 * Holds the assets of a rewarded video ad: title, button, description, video, a time count and an
 * avatar icon. Each field carries its asset id in an AssetId annotation. The getters return the
 * fields unchanged, and toString lists all six.
 */
package com.fenreria.sdk;

import android.os.Parcelable;

import com.fenreria.sdk.AdAsset.Button;
import com.fenreria.sdk.AdAsset.Icon;
import com.fenreria.sdk.AdAsset.Text;
import com.fenreria.sdk.AdAsset.TimeCount;
import com.fenreria.sdk.AdAsset.Video;
import asset.AssetId;

public class RewardedVideo1AdObject extends AdObject implements Parcelable {

    @AssetId(id = 1)
    private Text title;

    @AssetId(id = 3)
    private Button button;

    @AssetId(id = 8)
    private Text desc;

    /**
     * The fields are not declared in id order (6 comes after 8, and 17 comes last), and toString
     * follows the declaration order, not the ids.
     */
    @AssetId(id = 6)
    private Video video;

    @AssetId(id = 22)
    private TimeCount timeCount;

    @AssetId(id = 17)
    private Icon adAvatar;

    public Icon getAdAvatar() {
        return adAvatar;
    }

    public Button getButton() {
        return button;
    }

    public Text getDesc() {
        return desc;
    }

    public TimeCount getTimeCount() {
        return timeCount;
    }

    public Text getTitle() {
        return title;
    }

    public Video getVideo() {
        return video;
    }

    @Override
    public String toString() {
        return "RewardedVideo1AdObject(title=" + this.getTitle() + ", button=" + this.getButton() + ", desc=" + this.getDesc() + ", video=" + this.getVideo() + ", timeCount=" + this.getTimeCount() + ", adAvatar=" + this.getAdAvatar() + ")";
    }
}
