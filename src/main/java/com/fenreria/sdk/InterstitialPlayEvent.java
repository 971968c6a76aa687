/*
 * A device request reporting an interstitial play. The cached flag, source, place and session id
 * are sent under the keys in their @SerializedName annotations, with sessionId going out as "sid".
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

public class InterstitialPlayEvent extends DeviceRequest {
    @SerializedName("cached")
    private boolean cached;
    @SerializedName("source")
    private String source;
    @SerializedName("place")
    private String place;
    @SerializedName("sid")
    private String sessionId;

    public InterstitialPlayEvent(boolean cached, String source, String place, String sessionId) {
        this.cached = cached;
        this.source = source;
        this.place = place;
        this.sessionId = sessionId;
    }

    @Override
    public String getEvent() {
        return "play";
    }

    @Override
    public String getModule() {
        return "adflysdk_interstitial";
    }
}
