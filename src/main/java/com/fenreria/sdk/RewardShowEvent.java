/*
 * Reported as the rewardVideoShow event of the rewarded video module, carrying the widget ID and a
 * nested RewardResult. The SerializedName names are the keys sent.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;


public class RewardShowEvent extends DeviceRequest {
    public RewardShowEvent(String widgetId, RewardResult result) {
        this.widgetId = widgetId;
        this.result = result;
    }

    @SerializedName("wid")
    private String widgetId;

    @SerializedName("result")
    private RewardResult result;

    @Override
    public String getModule() {
        return "adflysdk_rewarded_video";
    }

    @Override
    public String getEvent() {
        return "rewardVideoShow";
    }

    public static class RewardResult {
        /**
         * The no-argument constructor leaves the fields at false, 0, null and 0.0.
         */
        public RewardResult() { }

        public RewardResult(boolean success, int error, String msg, long duration) {
            this.success = success;
            this.errorCode = error;
            this.message = msg;
            // The duration arrives in milliseconds and is kept in seconds, so 2500 becomes 2.5.
            this.duration = (float) (duration / 1000.0);
        }

        @SerializedName("success")
        private boolean success;

        @SerializedName("error")
        private int errorCode;

        @SerializedName("msg")
        private String message;

        @SerializedName("duration")
        private float duration;
    }
}
