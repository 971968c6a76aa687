/*
 * A play event on a rewarded video, named "rewardVideoPlay" in module "adflysdk_rewarded_video".
 * Gson sends its fields under the keys cached, source, place and sid.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

public class RewardVideoPlayEvent extends DeviceRequest {

    /**
     * Serialized as a JSON boolean taken from the constructor argument.
     */
    @SerializedName("cached")
    private boolean cached;

    @SerializedName("source")
    private String source;

    @SerializedName("place")
    private String place;

    @SerializedName("sid")
    private String sessionId;

    public RewardVideoPlayEvent(boolean cached, String source, String place, String sessionId) {
        this.cached = cached;
        this.source = source;
        this.place = place;
        this.sessionId = sessionId;
    }

    @Override
    public String getEvent() {
        return "rewardVideoPlay";
    }

    @Override
    public String getModule() {
        return "adflysdk_rewarded_video";
    }
}
