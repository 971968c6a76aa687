package com.fenreria.sdk;

import android.os.Parcelable;

import com.fenreria.sdk.AdElements.Button2;
import com.fenreria.sdk.AdElements.Icon;
import com.fenreria.sdk.AdElements.Text;
import com.fenreria.sdk.AdElements.TimeCount;
import com.fenreria.sdk.AdElements.Video;

/**
 * Does not override isValid, unlike FlowVideoAdObject, so the check inherited from AdObject
 * applies here.
 */
public class RewardedVideo1AdObject extends AdObject implements Parcelable {

    @h.a_2(id = 1)
    private Text title;

    @h.a_2(id = 3)
    private Button2 button;

    @h.a_2(id = 8)
    private Text desc;

    @h.a_2(id = 6)
    private Video video;

    @h.a_2(id = 22)
    private TimeCount timeCount;

    @h.a_2(id = 17)
    private Icon adAvatar;

    /**
     * Getters return the stored elements as they are; any of them may be null.
     */
    public Icon getAdAvatar() {
        return adAvatar;
    }

    public Button2 getButton() {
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
