/*
 * Builds the parameter set for one outgoing request. The constructor resolves the target URL
 * through any registered custom host and fills a map with device, OS, app and SDK fields. Callers
 * then add more fields with put and read the result back as a Gson JsonObject or as a string map.
 * Both conversions read the same map, so every key added through put reaches whichever form the
 * sender uses, subject to each conversion's type rules.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import ads.core.UserIdStore;
import com.fenreria.sdk.core.DeviceInfo;
import ads.core.CustomHostRegistry;
import ads.core.FenreRiaSdk;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class EventParams {
    public final String url;
    /**
     * Keys map to raw values, which can be null when a DeviceInfo field is unset; the null stays
     * in the map and both conversion methods drop it.
     */
    public final Map<String, Object> params;

    public EventParams(String url) {
        this.url = resolveUrl(url);
        this.params = new HashMap<>();

        put("network", NetworkUtils.getNetworkType(FenreRiaSdk.getInstance().getApplication()));
        put("manufacturer", Build.MANUFACTURER);
        put("device_model", Build.MODEL);
        put("utc", System.currentTimeMillis());

        // The same value is stored under two keys, as osVersion is below, so both key names appear
        // in every payload.
        put("version", DeviceInfo.version);
        put("app_ver", DeviceInfo.version);

        put("client", DeviceInfo.osVersion);
        put("os_ver", DeviceInfo.osVersion);

        put("flavor", "adflysdk");
        put("product", "adflysdk");
        put("advertiser_id", DeviceInfo.advertiserId);
        put("platform", "android");

        // When the application context is null, uid and appversion are left out entirely rather
        // than sent with empty values.
        Context context = FenreRiaSdk.getInstance().getApplication();
        if (context != null) {
            put("uid", UserIdStore.getUserId(context));

            String appVersion = null;
            // Any failure of the package lookup leaves appVersion null, so the key is skipped
            // instead of aborting construction.
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo pInfo = pm.getPackageInfo(context.getPackageName(), 0);
                appVersion = pInfo.versionName;
            } catch (Exception e) {
            }

            if (appVersion != null) {
                put("appversion", appVersion);
            }
        }

        JsonElement publisherFlag = DeviceInfo.publisherFlag;
        if (publisherFlag != null) {
            put("publisher_flag", publisherFlag);
        }

        // Optional fields are added only when present, unlike advertiser_id above, which is stored
        // even when null.
        String countryCode = DeviceInfo.countryCode;
        if (countryCode != null) {
            put("country_code", countryCode);
        }
    }

    public static String resolveUrl(String url) {
        if (url == null) {
            return null;
        }

        String customHost = CustomHostRegistry.getHostForUrl(url);
        if (customHost == null) {
            return url;
        }

        try {
            String host = (new URL(url)).getHost();
            return url.replaceFirst(host, customHost);
        } catch (Exception e) {
            e.printStackTrace();
            return url;
        }
    }

    /**
     * Overwrites any earlier value for the key and returns this so calls can be chained.
     */
    public EventParams put(String key, Object obj) {
        params.put(key, obj);
        return this;
    }

    /**
     * Copies only String, Character, Boolean, Number and JsonElement values; null and any other
     * type are dropped silently. A Long such as utc stays a JSON number.
     */
    public JsonObject toJson() {
        JsonObject data = new JsonObject();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof String) {
                data.addProperty(entry.getKey(), (String) entry.getValue());
            } else if (entry.getValue() instanceof Character) {
                data.addProperty(entry.getKey(), (Character) entry.getValue());
            } else if (entry.getValue() instanceof Boolean) {
                data.addProperty(entry.getKey(), (Boolean) entry.getValue());
            } else if (entry.getValue() instanceof Number) {
                data.addProperty(entry.getKey(), (Number) entry.getValue());
            } else if (entry.getValue() instanceof JsonElement) {
                data.add(entry.getKey(), (JsonElement) entry.getValue());
            }
        }

        return data;
    }

    /**
     * Unlike toJson, this keeps every non-null value by calling toString, so a utc of 1700 becomes
     * the string "1700" and a JsonElement becomes its JSON text.
     */
    public Map<String, String> toStringMap() {
        Map<String, String> args = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                args.put(entry.getKey(), entry.getValue().toString());
            }
        }

        return args;
    }

    public String getUrl() {
        return this.url;
    }
}
