/*
 * Holds the assets of a video ad in a feed. Each field carries its asset id in an AssetId
 * annotation: title, tag, button, video, description, social text, AdChoices and sponsor. Validity
 * depends on the video alone. The getters return the fields unchanged, and toString lists all
 * eight of them.
 */
package com.fenreria.sdk;

import android.text.TextUtils;

import com.fenreria.sdk.AdAsset.AdChoices;
import com.fenreria.sdk.AdAsset.Button;
import com.fenreria.sdk.AdAsset.Sponsor;
import com.fenreria.sdk.AdAsset.Tag;
import com.fenreria.sdk.AdAsset.Text;
import com.fenreria.sdk.AdAsset.Video;
import asset.AssetId;

public class FlowVideoAdObject extends AdObject {

    /**
     * The fields title, desc and social share the Text type, so their ids 1, 8 and 20 are the only
     * thing that tells them apart.
     */
    @AssetId(id = 1)
    private Text title;

    @AssetId(id = 2)
    private Tag tag;

    @AssetId(id = 3)
    private Button button;

    @AssetId(id = 6)
    private Video video;

    @AssetId(id = 8)
    private Text desc;

    @AssetId(id = 20)
    private Text social;

    @AssetId(id = 21)
    private AdChoices adChoices;

    @AssetId(id = 23)
    private Sponsor sponsor;

    /**
     * Only the video is required. TextUtils.isEmpty treats both null and "" as empty, so a video
     * with a missing or blank URL makes the ad invalid. Every other asset may be null.
     */
    @Override
    public boolean isValid() {
        return video != null && !TextUtils.isEmpty(video.getUrl());
    }

    public AdChoices getAdChoices() {
        return adChoices;
    }

    public Button getButton() {
        return button;
    }

    public Text getDesc() {
        return desc;
    }

    public Text getSocial() {
        return social;
    }

    public Sponsor getSponsor() {
        return sponsor;
    }

    public Tag getTag() {
        return tag;
    }

    public Text getTitle() {
        return title;
    }

    public Video getVideo() {
        return video;
    }

    /**
     * Each asset is printed through its own toString, and a missing asset prints as "null".
     */
    @Override
    public String toString() {
        return "FlowVideoAdObject(title=" + this.getTitle() + ", tag=" + this.getTag() + ", button=" + this.getButton() + ", video=" + this.getVideo() + ", desc=" + this.getDesc() + ", social=" + this.getSocial() + ", adchoices=" + this.getAdChoices() + ", sponsor=" + this.getSponsor() + ")";
    }
}
