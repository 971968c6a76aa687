/*
 * Each load method builds the placement's common query parameters with params(), posts them
 * through ApiClient, and returns a Cancelable that cancels that HTTP call. Single and batch loads
 * share query(), which accepts an ad only when its ad object is valid and holds a video asset with
 * a non-empty URL. The reply then reaches the AdLoadListener as an AdCacheItem, or as an error.
 * The preload path parses an AdBundle instead and hands its meta and items to a PreloadCallback.
 */
package app.reward;

import android.content.Context;
import android.text.TextUtils;

import com.fenreria.sdk.AdAsset;
import com.fenreria.sdk.AdBundle;
import com.fenreria.sdk.AdData;
import com.fenreria.sdk.ApiClient;
import com.fenreria.sdk.Cancelable;
import com.fenreria.sdk.DeviceUtils;
import com.fenreria.sdk.EventParams;
import com.fenreria.sdk.ExpirableTags;
import com.fenreria.sdk.GsonParser;
import com.fenreria.sdk.NetworkUtils;
import com.fenreria.sdk.ResultCallback;
import com.fenreria.sdk.core.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

import ad.cache.AdCacheItem;
import ad.cache.AdError;
import ad.cache.AdLoadListener;
import ad.cache.AdLoader;
import ad.cache.PreloadCallback;
import ads.core.FenreRiaSdk;

/**
 * Loads video ads from the SDK's ad server, beside its other ad queries: video/query answers one
 * ad (for a load from the cache, one that plays a cached video, named by cache_key), and
 * video/preload the placement's cache settings and the videos to keep ready.
 */
public class ConnectionFactory implements AdLoader {
    static final String QUERY = "https://api.sdk-backend.example/api/ig/sdk/video/query";
    static final String PRELOAD = "https://api.sdk-backend.example/api/ig/sdk/video/preload";
    /** The asset id of a video ad's video. */
    static final int VIDEO_ASSET = 6;

    @Override
    public ad.cache.Cancelable loadWithListener(String key, AdLoadListener listener) {
        // A single load sends no "cached" parameter, so the server has no cached videos to choose
        // from.
        return query(params(QUERY, key), listener);
    }

    @Override
    public ad.cache.Cancelable loadBatch(String key, List<ExpirableTags> tags, AdLoadListener listener) {
        // The tags become one comma-joined parameter, e.g. tags "a" and "b" give cached=a,b; an
        // empty list sends an empty value.
        List<String> cached = new ArrayList<>();
        for (ExpirableTags item : tags) {
            cached.add(item.getTagString());
        }
        return query(params(QUERY, key).put("cached", TextUtils.join(",", cached)), listener);
    }

    @Override
    public ad.cache.Cancelable loadWithCallback(String key, PreloadCallback callback) {
        EventParams event = params(PRELOAD, key);
        Cancelable call = ApiClient.request(event.url, event.toStringMap(), appSecret(),
                new GsonParser<>(AdBundle.class, "data"), new ResultCallback<AdBundle>() {
                    @Override
                    public void onSuccess(AdBundle data) {
                        // A missing item list is replaced by an empty one, so the callback never
                        // receives a null list.
                        callback.onPreloadSuccess(data.getMeta(),
                                data.getItems() != null ? data.getItems() : new ArrayList<>());
                    }

                    @Override
                    public void onFailure(int code, String msg, String rawJson) {
                        callback.onAdLoadFailure(new AdError(code, msg));
                    }
                });
        // The method reference adapts the SDK's Cancelable to ad.cache.Cancelable, which therefore
        // must have a single abstract method.
        return call::cancel;
    }

    private ad.cache.Cancelable query(EventParams event, AdLoadListener listener) {
        Cancelable call = ApiClient.request(event.url, event.toStringMap(), appSecret(),
                new GsonParser<>(AdData.class, "data"), new ResultCallback<AdData>() {
                    @Override
                    public void onSuccess(AdData data) {
                        // isValid() is checked first because it guarantees a non-null ad object,
                        // which videoOf dereferences without a check.
                        AdAsset.Video video = data.isValid() ? videoOf(data) : null;
                        // A parsed ad with no video asset, or with a video whose URL is empty, is
                        // reported as a format error rather than loaded.
                        if (video == null || TextUtils.isEmpty(video.getUrl())) {
                            listener.onError(new AdError(AdError.ERROR_CODE_4001, "Invalid data format."));
                        } else {
                            listener.onLoaded(new AdCacheItem(data, video));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, String rawJson) {
                        // HTTP and parse failures keep the code and message that ApiClient
                        // reports.
                        listener.onError(new AdError(code, msg));
                    }
                });
        return call::cancel;
    }

    static AdAsset.Video videoOf(AdData data) {
        // The first asset with the video id and non-null data is used; later matches are ignored,
        // and no assets or no match gives null.
        AdAsset[] assets = data.getAdObject().getAssets();
        if (assets != null) {
            for (AdAsset asset : assets) {
                if (asset.getId() == VIDEO_ASSET && asset.getData() != null) {
                    return GsonParser.gson.fromJson(asset.getData(), AdAsset.Video.class);
                }
            }
        }
        return null;
    }

    private static String appSecret() {
        // This is read on every request, so the SDK's config must be set before any load.
        return FenreRiaSdk.getInstance().getConfig().getAppSecret();
    }

    /** The parameters of the SDK's ad queries (see AdQueryRequests) for one placement. */
    private static EventParams params(String url, String placementId) {
        Context context = FenreRiaSdk.getInstance().getContext();
        EventParams event = new EventParams(url);
        event.put("appKey", FenreRiaSdk.getInstance().getConfig().getAppKey());
        // A fresh six-character nonce and a millisecond timestamp are added to every request, so
        // no two parameter sets are alike.
        event.put("nonce", DeviceUtils.randomString(6));
        event.put("timestamp", System.currentTimeMillis());
        event.put("deviceId", DeviceInfo.deviceId);
        event.put("network", NetworkUtils.getNetworkType(context));
        event.put("sdkVersion", "2.1");
        // The advertiser id reuses the device id.
        event.put("advertiserId", DeviceInfo.deviceId);
        // The placement id is sent under the name widgetId.
        event.put("widgetId", placementId);
        return event;
    }
}
