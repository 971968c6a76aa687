package com.fenreria.sdk.core;

import com.google.gson.JsonElement;

/**
 * Device and session values sent with every request, filled by ads.core.SessionReporter.
 */
public class DeviceInfo {
    public static String deviceId;
    public static String version;
    public static String osVersion;
    public static String advertiserId;
    public static JsonElement publisherFlag;
    public static String countryCode;
}
