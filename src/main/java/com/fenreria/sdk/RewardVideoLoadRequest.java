package com.fenreria.sdk;

public class RewardVideoLoadRequest extends DeviceRequest {

    @i7.c_2("wid")
    private String widgetId;

    @i7.c_2("result")
    private RewardResult result;

    @Override
    public String getEvent() {
        return "rewardVideoLoad";
    }

    @Override
    public String getModule() {
        return "adflysdk_rewarded_video";
    }

    public static class RewardResult {

        @i7.c_2("success")
        private boolean success;
        @i7.c_2("error")
        private int error;
        @i7.c_2("msg")
        private String msg;
        @i7.c_2("duration")
        private float duration;

        /**
         * Leaves every field at its default: false, 0, null and 0.0.
         */
        public RewardResult() {
        }

        public RewardResult(boolean success, int error, String msg, long durationMillis) {
            this.success = success;
            this.error = error;
            this.msg = msg;
            // Milliseconds become fractional seconds, e.g. 1500 becomes 1.5.
            this.duration = (float) (durationMillis / 1000d);
        }

    }

    public RewardVideoLoadRequest(String widgetId, RewardVideoLoadRequest.RewardResult result) {
        this.widgetId = widgetId;
        this.result = result;
    }

}
