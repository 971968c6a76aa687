/*
 * Analytics event that reports the outcome of loading a rewarded video for a widget; the nested
 * result holds success, error code, message and duration, and the device fields come from the
 * parent constructor.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

public class RewardVideoLoadRequest extends DeviceRequest {

    @SerializedName("wid")
    private String widgetId;

    @SerializedName("result")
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

        @SerializedName("success")
        private boolean success;
        @SerializedName("error")
        private int error;
        @SerializedName("msg")
        private String msg;
        @SerializedName("duration")
        private float duration;

        public RewardResult() {
        }

        public RewardResult(boolean success, int error, String msg, long durationMillis) {
            this.success = success;
            this.error = error;
            this.msg = msg;
            // Converts milliseconds to seconds in double arithmetic so fractions survive: 1500 ms
            // gives 1.5, where integer division would give 1.
            this.duration = (float) (durationMillis / 1000d);
        }

    }

    /**
     * The DeviceRequest constructor runs first, so uid, os_ver and app_ver are already filled.
     */
    public RewardVideoLoadRequest(String widgetId, RewardVideoLoadRequest.RewardResult result) {
        this.widgetId = widgetId;
        this.result = result;
    }

}
