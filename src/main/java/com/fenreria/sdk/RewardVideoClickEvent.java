package com.fenreria.sdk;

public class RewardVideoClickEvent extends DeviceRequest {

    @i7.c_2("area")
    private String area;

    @i7.c_2("source")
    private String source;

    @i7.c_2("playtime")
    private long playtime;

    @i7.c_2("cri")
    private String criteria;

    @i7.c_2("place")
    private String place;

    @i7.c_2("sid")
    private String sessionId;

    /**
     * placement must not be null, since Placement.getValue dereferences it. The event sends its
     * string value, e.g. FBBANNER as "fbBanner".
     */
    public RewardVideoClickEvent(Placement placement, String source, long playtime, String criteria, String place, String sessionId) {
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
     * The strings are sent exactly as written and differ in case, e.g. "Bbanner" against
     * "bBannerButton". Changing them changes the reported area.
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
