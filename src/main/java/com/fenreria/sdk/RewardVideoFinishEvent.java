/*
 * Request payload reporting that a rewarded video finished playing. It is sent as a DeviceRequest
 * whose fields Gson writes under the annotated short names, with fixed event and module names
 * returned by the overrides.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;


public class RewardVideoFinishEvent extends DeviceRequest {
    @SerializedName("source")
    private String source;

    @SerializedName("cri")
    private String criteria;

    @SerializedName("play_seconds")
    private long playSeconds;

    @SerializedName("place")
    private String place;

    @SerializedName("sid")
    private String sessionId;

    public RewardVideoFinishEvent(String source,String criteria,long playSeconds,String place,String sessionId) {
        super();
        this.source= source;
        this.criteria=criteria;
        this.playSeconds=playSeconds;
        this.place=place;
        this.sessionId=sessionId;
    }

    @Override
    public String getEvent() {
        return "rewardVideoFinish";
    }

    @Override
    public String getModule() {
        return "adflysdk_rewarded_video";
    }

}
