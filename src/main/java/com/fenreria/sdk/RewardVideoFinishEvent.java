package com.fenreria.sdk;

import serialization.JsonKey;

public class RewardVideoFinishEvent extends DeviceRequest {
    @JsonKey("source")
    private String source;

    /**
     * Sent under the short key "cri". playSeconds goes out as "play_seconds" and sessionId as
     * "sid".
     */
    @JsonKey("cri")
    private String criteria;

    @JsonKey("play_seconds")
    private long playSeconds;

    @JsonKey("place")
    private String place;

    @JsonKey("sid")
    private String sessionId;

    /**
     * All fields are fixed here, and the event and module names are constants.
     */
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
