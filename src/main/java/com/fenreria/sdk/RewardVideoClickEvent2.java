/*
 * Request body for a rewarded-video click event. Gson serializes it under the short keys in the
 * annotations, and getEvent and getModule give fixed event and module names.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;


public class RewardVideoClickEvent2 extends DeviceRequest {

    @SerializedName("area")
    private String area;

    @SerializedName("source")
    private String source;

    @SerializedName("seconds")
    private long seconds;

    @SerializedName("cri")
    private String criteria;

    @SerializedName("sid")
    private String sessionId;

    @SerializedName("place")
    private String place;

    /**
     * area is stored as its enum label, so a null area throws NullPointerException in getLabel. No
     * constructor path sets place.
     */
    public RewardVideoClickEvent2(ExpectationType area, String source, long seconds, String criteria, String sessionId) {
        this.area = ExpectationType.getLabel(area);
        this.source = source;
        this.seconds = seconds;
        this.criteria = criteria;
        this.sessionId = sessionId;
    }

    @Override
    public String getEvent() {
        return "rewardVideoClickTest";
    }

    @Override
    public String getModule() {
        return "adflysdk_rewarded_video";
    }

    public enum ExpectationType {
        EXPECTED("expected"),
        NON_EXPECTED("non-expected");

        private String label;

        ExpectationType(String label) {
            this.label = label;
        }

        /**
         * Returns the label of the given constant; passing null throws NullPointerException.
         */
        public static String getLabel(ExpectationType type) {
            return type.label;
        }
    }
}
