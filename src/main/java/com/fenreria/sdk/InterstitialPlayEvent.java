package com.fenreria.sdk;

/**
 * Interstitial play event. Category and action are constants; the four fields are set once in the
 * constructor.
 */
public class InterstitialPlayEvent extends DeviceRequest {
    @i7.c_2("cached")
    private boolean cached;
    @i7.c_2("source")
    private String source;
    @i7.c_2("place")
    private String place;
    @i7.c_2("sid")
    private String sessionId;

    public InterstitialPlayEvent(boolean cached, String source, String place, String sessionId) {
        this.cached = cached;
        this.source = source;
        this.place = place;
        this.sessionId = sessionId;
    }

    @Override
    public String getAction() {
        return "play";
    }

    @Override
    public String getCategory() {
        return "adflysdk_interstitial";
    }
}
