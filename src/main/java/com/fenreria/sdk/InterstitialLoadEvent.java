/*
 * Stats event for one interstitial load, under module "adflysdk_interstitial" and event "load".
 * Gson writes the widget id and a nested result under the keys given in the annotations.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * Stats event of one interstitial load: its placement and how it ended.
 */
public class InterstitialLoadEvent extends DeviceRequest {
    public static class LoadResult {
        @SerializedName("success")
        private boolean success;
        @SerializedName("error")
        private int error;
        @SerializedName("msg")
        private String msg;
        @SerializedName("duration")
        private float duration;

        public LoadResult(boolean success, int error, String msg, long durationMillis) {
            this.success = success;
            this.error = error;
            this.msg = msg;
            // Stored as seconds in a float; dividing by 1000d keeps the fraction, so 1500 ms
            // becomes 1.5 rather than 1.
            this.duration = (float) (durationMillis / 1000d);
        }
    }

    @SerializedName("wid")
    private String widgetId;
    @SerializedName("result")
    private LoadResult result;

    public InterstitialLoadEvent(String widgetId, LoadResult result) {
        this.widgetId = widgetId;
        this.result = result;
    }

    @Override
    public String getModule() {
        return "adflysdk_interstitial";
    }

    @Override
    public String getEvent() {
        return "load";
    }
}
