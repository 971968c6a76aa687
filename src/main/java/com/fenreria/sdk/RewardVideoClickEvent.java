/*
 * A click event on a rewarded video, named "rewardVideoClick" in module "adflysdk_rewarded_video".
 * Gson serializes its fields under short keys: area, source, playtime, cri, place and sid. The
 * area key holds the string form of a Placement value, not the enum name.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

public class RewardVideoClickEvent extends DeviceRequest {

    @SerializedName("area")
    private String area;

    @SerializedName("source")
    private String source;

    @SerializedName("playtime")
    private long playtime;

    @SerializedName("cri")
    private String criteria;

    @SerializedName("place")
    private String place;

    @SerializedName("sid")
    private String sessionId;

    public RewardVideoClickEvent(Placement placement, String source, long playtime, String criteria, String place, String sessionId) {
        // placement must not be null, because getValue reads its field directly and a null would
        // throw NullPointerException.
        this.area = Placement.getValue(placement);
        this.source = source;
        this.playtime = playtime;
        this.criteria = criteria;
        this.place = place;
        this.sessionId = sessionId;
    }

    @Override
    public String getEvent() {
        return "rewardVideoClick";
    }

    @Override
    public String getModule() {
        return "adflysdk_rewarded_video";
    }

    /**
     * Each placement maps to a fixed area string; for example, FBBANNER gives "fbBanner" and ALL
     * gives "all".
     */
    public enum Placement {
        ALL("all"),
        BBANNER("Bbanner"),
        BBANNERBUTTON("bBannerButton"),
        FBBANNER("fbBanner"),
        FBBANNERBUTTON("fbBannerButton"),
        FINISHBANNER("finishBanner"),
        FINISHBANNERBUTTON("finishBannerButton");

        private String value;

        private Placement(String value) {
            this.value = value;
        }

        /*
         * the returned value of placement is like "fbBanner"
         */
        public static String getValue(Placement placement) {
            return placement.value;
        }
    }
}
