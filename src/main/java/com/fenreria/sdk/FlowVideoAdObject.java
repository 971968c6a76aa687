package com.fenreria.sdk;

import android.text.TextUtils;

import com.fenreria.sdk.AdElements.AdChoices;
import com.fenreria.sdk.AdElements.Button2;
import com.fenreria.sdk.AdElements.Sponsor;
import com.fenreria.sdk.AdElements.Tag;
import com.fenreria.sdk.AdElements.Text;
import com.fenreria.sdk.AdElements.Video;

public class FlowVideoAdObject extends AdObject {

    /**
     * Ids 1, 3, 6 and 8 are used for title, button, video and desc both here and in
     * RewardedVideo1AdObject.
     */
    @h.a_2(id = 1)
    private Text title;

    @h.a_2(id = 2)
    private Tag tag;

    @h.a_2(id = 3)
    private Button2 button;

    @h.a_2(id = 6)
    private Video video;

    @h.a_2(id = 8)
    private Text desc;

    @h.a_2(id = 20)
    private Text social;

    @h.a_2(id = 21)
    private AdChoices adChoices;

    @h.a_2(id = 23)
    private Sponsor sponsor;

    /**
     * Only a video with a non-empty URL is required. Title, tag, button and the other elements may
     * be null, so callers must check them.
     */
    @Override
    public boolean isValid() {
        return video != null && !TextUtils.isEmpty(video.getUrl());
    }

    public AdChoices getAdChoices() {
        return adChoices;
    }

    public Button2 getButton() {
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

    @Override
    public String toString() {
        return "FlowVideoAdObject(title=" + this.getTitle() + ", tag=" + this.getTag() + ", button=" + this.getButton() + ", video=" + this.getVideo() + ", desc=" + this.getDesc() + ", social=" + this.getSocial() + ", adchoices=" + this.getAdChoices() + ", sponsor=" + this.getSponsor() + ")";
    }
}
