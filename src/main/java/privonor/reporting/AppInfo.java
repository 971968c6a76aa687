package privonor.reporting;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app part of the report context. An empty app id is left out.
 */
public final class AppInfo implements JsonConvertible {

    public final String appId;

    public AppInfo(@NonNull DeviceInfoSource deviceInfoSource) {
        this.appId = deviceInfoSource.getAppId();
    }

    @NonNull
    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (!SentryJsonUtils.isNullOrEmpty(appId)) {
            jsonObject.put("app_identifier", appId);
        }
        return jsonObject;
    }
}
