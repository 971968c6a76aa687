package com.fenreria.sdk;

import i7.c_2;

public class RewardVideoClickEvent2 extends DeviceRequest {

    @c_2("area")
    private String area;

    @c_2("source")
    private String source;

    @c_2("seconds")
    private long seconds;

    @c_2("cri")
    private String criteria;

    @c_2("sid")
    private String sessionId;

    @c_2("place")
    private String place;

    /**
     * area is stored as its label, "expected" or "non-expected"; a null area throws
     * NullPointerException. place is never set here and stays null.
     */
    public RewardVideoClickEvent2(ExpectationType area, String source, long seconds, String criteria, String sessionId) {
        this.area = ExpectationType.getLabel(area);
        this.source = source;
        this.seconds = seconds;
        this.criteria = criteria;
        this.sessionId = sessionId;
    }

    @Override
    public String getEventName() {
        return "rewardVideoClickTest";
    }

    @Override
    public String getCategory() {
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
         * Same as type.label; a null type throws NullPointerException.
         */
        public static String getLabel(ExpectationType type) {
            return type.label;
        }
    }
}
