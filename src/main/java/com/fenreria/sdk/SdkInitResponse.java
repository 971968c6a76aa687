package com.fenreria.sdk;

import com.fenreria.sdk.json.JsonField;

/**
 * Reported as the sdkInitialization event of the rewarded video module. The JsonField names are
 * the keys sent.
 */
public class SdkInitResponse extends DeviceRequest {
    @JsonField("success")
    private boolean success;

    @JsonField("status")
    private int status;

    @JsonField("msg")
    private String message;

    @JsonField("response")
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
