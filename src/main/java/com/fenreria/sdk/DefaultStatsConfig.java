package com.fenreria.sdk;

import com.fenreria.sdk.core.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import ads.core.FenreRiaSdk;
import ads.core.GlobalConfig;

/**
 * The stats settings the app starts StatsManager with: every event is kept, uploads go to the ad
 * server (custom hosts apply) with the app and device as common values.
 */
public class DefaultStatsConfig implements StatsManager.StatsConfig {
    public static final String UPLOAD_URL = "https://api.sdk-backend.example/api/ig/sdk/stats";

    @Override
    public boolean isValid(AnalyticsEvent event) {
        return event != null;
    }

    @Override
    public Map<String, Object> getCommonParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", FenreRiaSdk.getInstance().getConfig() != null
                ? FenreRiaSdk.getInstance().getConfig().getAppId() : GlobalConfig.appIdValue);
        params.put("device_id", DeviceInfo.deviceId);
        params.put("sdk_version", FenreRiaSdk.getVersion());
        params.put("platform", "android");
        return params;
    }

    @Override
    public String getUploadUrl(String data) {
        return EventParams.resolveUrl(UPLOAD_URL);
    }

    @Override
    public Map<String, String> getHeaders(String data) {
        return null;
    }

    @Override
    public String getProcessName() {
        return null;
    }
}
