/*
 * Builds the user object of a report from device info: id holds the OS version and username holds
 * the language. toJson writes both fields, then copies every entry of extras into the same object.
 */
package privonor.reporting;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserPayload implements JsonConvertible {

    public final String id;
    public final String username;
    public final HashMap<String, Object> extras;

    public UserPayload(DeviceInfoSource deviceInfoSource) {
        // Starts empty, and nothing in this class adds to it, so callers fill it before toJson.
        extras = new HashMap<>();
        id = deviceInfoSource.getOsVersion();
        username = deviceInfoSource.getLanguage();
    }

    @NonNull
    @Override
    public final JSONObject toJson() throws JSONException {
        // Extras are written after id and username, so an extras key named id or username
        // overwrites them. JSONObject.put with a null value removes the key instead of storing it.
        final JSONObject jsonObject = new JSONObject().put("id", id).put("username", username);
        for (final Map.Entry<String, Object> entry : extras.entrySet()) {
            jsonObject.put(entry.getKey(), entry.getValue());
        }
        return jsonObject;
    }
}
