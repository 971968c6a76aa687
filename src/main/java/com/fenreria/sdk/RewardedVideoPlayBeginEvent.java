package com.fenreria.sdk;

/**
 * Rewarded video play-begin event. Category and action are constants; the four fields are set once
 * in the constructor.
 */
public class RewardedVideoPlayBeginEvent extends DeviceRequest {

    @i7.c_2("source")
    private String source;

    @i7.c_2("cri")
    private String criteria;

    @i7.c_2("place")
    private String place;

    @i7.c_2("sid")
    private String sessionId;

    public RewardedVideoPlayBeginEvent(String source, String criteria, String place, String sessionId) {
        this.source = source;
        this.criteria = criteria;
        this.place = place;
        this.sessionId = sessionId;
    }

    @Override
    public String getAction() {
        return "rewardVideoPlayBegin";
    }

    @Override
    public String getCategory() {
        return "adflysdk_rewarded_video";
    }
}
