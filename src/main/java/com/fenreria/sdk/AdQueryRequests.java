/*
 * Builds and sends the SDK's four ad queries. Each method reads the app key and secret from the
 * FenreRiaSdk config and fills an EventParams with the same device and request fields. It then
 * passes the URL and string map to ApiClient.request, together with the secret and a GsonParser
 * for the expected model. The methods differ only in endpoint URL and parsed model class. The
 * result reaches the caller through the ResultCallback, and the returned Cancelable can abort the
 * pending request.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.fenreria.sdk.core.DeviceInfo;
import ads.core.FenreRiaSdk;
import model.InteractiveAdData;
import model.LandingPageData;
import model.PopupBannerData;

public class AdQueryRequests {

    /**
     * Queries the landing page endpoint. ownerId is sent as widgetId only when it parses as an
     * int: "12" sends 12, while "abc", "" or null send no widgetId and the query still goes out.
     */
    public static Cancelable queryLandingPage(Context context, String ownerId, ResultCallback<LandingPageData> callback) {
        String appKey = FenreRiaSdk.getInstance().getConfig().getAppKey();
        String appSecret = FenreRiaSdk.getInstance().getConfig().getAppSecret();
        // An empty key or secret is only logged; the request is still built and sent with those
        // values.
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            Log.e("PromoSdk", "error: appKey or appSecret is empty");
        }

        EventParams event = new EventParams("https://api.sdk-backend.example/api/ig/sdk/lp/query");
        event.put("appKey", appKey);
        // A new 6-character random nonce and the current millisecond timestamp make the parameters
        // vary from call to call, even for repeated identical queries.
        event.put("nonce", DeviceUtils.randomString(6));
        event.put("timestamp", System.currentTimeMillis());
        event.put("deviceId", DeviceInfo.deviceId);
        event.put("network", NetworkUtils.getNetworkType(context));
        event.put("sdkVersion", "2.1");
        // advertiserId carries the same device ID that deviceId does.
        event.put("advertiserId", DeviceInfo.deviceId);
        if (!TextUtils.isEmpty(ownerId)) {
            try {
                // Values outside int range, such as "3000000000", throw NumberFormatException,
                // which the catch swallows, so widgetId is simply left out.
                int intId = Integer.parseInt(ownerId);
                event.put("widgetId", intId);
            } catch (Exception e) {
                // do nothing
            }
        }

        // The secret goes to ApiClient.request separately from the parameter map, and the
        // Cancelable it returns is handed back unchanged.
        return ApiClient.request(
                event.url,
                event.toStringMap(),
                appSecret,
                new GsonParser<>(LandingPageData.class),
                callback);
    }

    /**
     * Same parameters and widgetId handling as queryLandingPage, sent to the popup banner endpoint
     * and parsed as PopupBannerData.
     */
    public static Cancelable queryPopupBanner(Context context, String ownerId, ResultCallback<PopupBannerData> callback) {
        String appKey = FenreRiaSdk.getInstance().getConfig().getAppKey();
        String appSecret = FenreRiaSdk.getInstance().getConfig().getAppSecret();
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            Log.e("PromoSdk", "error: appKey or appSecret is empty");
        }

        EventParams event = new EventParams("https://api.sdk-backend.example/api/ig/sdk/popupbanner/query");
        event.put("appKey", appKey);
        event.put("nonce", DeviceUtils.randomString(6));
        event.put("timestamp", System.currentTimeMillis());
        event.put("deviceId", DeviceInfo.deviceId);
        event.put("network", NetworkUtils.getNetworkType(context));
        event.put("sdkVersion", "2.1");
        event.put("advertiserId", DeviceInfo.deviceId);
        if (!TextUtils.isEmpty(ownerId)) {
            try {
                int intId = Integer.parseInt(ownerId);
                event.put("widgetId", intId);
            } catch (Exception e) {
                // do nothing
            }
        }

        return ApiClient.request(
                event.url,
                event.toStringMap(),
                appSecret,
                new GsonParser<>(PopupBannerData.class),
                callback);
    }

    /**
     * Same parameters and widgetId handling as queryLandingPage, sent to the base query endpoint
     * and parsed as InteractiveAdData.
     */
    public static Cancelable queryAds(Context context, String ownerId, ResultCallback<InteractiveAdData> callback) {
        String appKey = FenreRiaSdk.getInstance().getConfig().getAppKey();
        String appSecret = FenreRiaSdk.getInstance().getConfig().getAppSecret();
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            Log.e("PromoSdk", "error: appKey or appSecret is empty");
        }

        EventParams event = new EventParams("https://api.sdk-backend.example/api/ig/sdk/query");
        event.put("appKey", appKey);
        event.put("nonce", DeviceUtils.randomString(6));
        event.put("timestamp", System.currentTimeMillis());
        event.put("deviceId", DeviceInfo.deviceId);
        event.put("network", NetworkUtils.getNetworkType(context));
        event.put("sdkVersion", "2.1");
        event.put("advertiserId", DeviceInfo.deviceId);
        if (!TextUtils.isEmpty(ownerId)) {
            try {
                int intId = Integer.parseInt(ownerId);
                event.put("widgetId", intId);
            } catch (Exception e) {
                // do nothing
            }
        }

        return ApiClient.request(
                event.url,
                event.toStringMap(),
                appSecret,
                new GsonParser<>(InteractiveAdData.class),
                callback);
    }

    /**
     * Same parameters as queryLandingPage, sent to the v2 query endpoint and parsed as
     * InteractiveAdData.
     */
    public static Cancelable queryRandomInteractive(Context context, String ownerId, ResultCallback<InteractiveAdData> callback) {
        String appKey = FenreRiaSdk.getInstance().getConfig().getAppKey();
        String appSecret = FenreRiaSdk.getInstance().getConfig().getAppSecret();
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            Log.e("PromoSdk", "error: appKey or appSecret is empty");
        }

        // Only this /v2 path distinguishes the request from queryAds, which parses the same model.
        EventParams event = new EventParams("https://api.sdk-backend.example/api/ig/sdk/query/v2");
        event.put("appKey", appKey);
        event.put("nonce", DeviceUtils.randomString(6));
        event.put("timestamp", System.currentTimeMillis());
        event.put("deviceId", DeviceInfo.deviceId);
        event.put("network", NetworkUtils.getNetworkType(context));
        event.put("sdkVersion", "2.1");
        event.put("advertiserId", DeviceInfo.deviceId);
        if (!TextUtils.isEmpty(ownerId)) {
            try {
                int intId = Integer.parseInt(ownerId);
                event.put("widgetId", intId);
            } catch (Exception e) {
                // do nothing
            }
        }

        return ApiClient.request(
                event.url,
                event.toStringMap(),
                appSecret,
                new GsonParser<>(InteractiveAdData.class),
                callback);
    }
}
