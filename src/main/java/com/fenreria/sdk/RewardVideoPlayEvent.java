package com.fenreria.sdk;

public class RewardVideoPlayEvent extends DeviceRequest {

    @i7.c_2("cached")
    private boolean cached;

    @i7.c_2("source")
    private String source;

    @i7.c_2("place")
    private String place;

    @i7.c_2("sid")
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

    /**
     * Same module name as RewardVideoClickEvent, so play and click events are reported under one
     * module.
     */
    @Override
    public String getModule() {
        return "adflysdk_rewarded_video";
    }
}
