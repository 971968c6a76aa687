// Stand-in for Pangle's PAGErrorModel (the SDK is not served).
package com.bytedance.sdk.openadsdk.api.model;

public class PAGErrorModel {
    private final String errorMessage;

    public PAGErrorModel(int errorCode, String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
