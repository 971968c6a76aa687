/*
 * A device request reporting the start of rewarded video play. Source, place, criteria and session
 * id are serialized under their annotation keys, with criteria as "cri" and sessionId as "sid".
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

public class RewardedVideoPlayBeginEvent extends DeviceRequest {

    @SerializedName("source")
    private String source;

    @SerializedName("cri")
    private String criteria;

    @SerializedName("place")
    private String place;

    @SerializedName("sid")
    private String sessionId;

    public RewardedVideoPlayBeginEvent(String source, String criteria, String place, String sessionId) {
        this.source = source;
        this.criteria = criteria;
        this.place = place;
        this.sessionId = sessionId;
    }

    @Override
    public String getEvent() {
        return "rewardVideoPlayBegin";
    }

    @Override
    public String getModule() {
        return "adflysdk_rewarded_video";
    }
}
