package ad.nativevideo;

import android.text.TextUtils;

import com.fenreria.sdk.AdData;
import com.fenreria.sdk.ApiClient;
import com.fenreria.sdk.Cancelable;
import com.fenreria.sdk.EventParams;
import com.fenreria.sdk.GsonParser;
import com.fenreria.sdk.ResultCallback;

/**
 * Native video ad data request.
 */
public class NativeAdRequest {
    /**
     * request ad data
     *
     * @param id       id of the ad, sent as "wid" when numeric
     * @param callback result callback
     * @return cancelable object
     */
    public static Cancelable request(String id, ResultCallback<AdData> callback) {
        EventParams params = new EventParams("https://api.adserver.example/advert/native");
        params.params.put("source", "self");
        // Null or empty ids skip the wid field entirely.
        if (!TextUtils.isEmpty(id)) {
            try {
                // Ids beyond int range, such as "9999999999", also fail here and are sent without
                // wid.
                int wid = Integer.parseInt(id);
                params.put("wid", wid);
            } catch (Exception e) {
                // non-numeric id: sent without "wid"
            }
        }
        // The response is parsed from its "data" member into AdData. The returned handle lets
        // callers cancel the request.
        return ApiClient.post(params.url, params.toJson().toString(), new GsonParser<>(AdData.class, "data"), callback);
    }
}
