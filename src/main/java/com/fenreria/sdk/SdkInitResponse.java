package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;


/**
 * Reported as the sdkInitialization event of the rewarded video module. The SerializedName names are
 * the keys sent.
 */
public class SdkInitResponse extends DeviceRequest {
    @SerializedName("success")
    private boolean success;

    @SerializedName("status")
    private int status;

    @SerializedName("msg")
    private String message;

    @SerializedName("response")
    private String response;

    public SdkInitResponse(boolean success, int status, String message, String response) {
        this.success = success;
        this.status = status;
        this.message = message;
        this.response = response;
    }

    @Override
    public String getModule() {
        return "adflysdk_rewarded_video";
    }

    @Override
    public String getEvent() {
        return "sdkInitialization";
    }
}
