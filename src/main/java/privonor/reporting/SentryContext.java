/*
 * Gathers device, OS and app details from one DeviceInfoSource and serializes them into a JSON
 * object under the keys device, os and app.
 */
package privonor.reporting;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class SentryContext implements JsonConvertible {
    public OsInfo os;
    public DeviceInfo device;
    public AppInfo app;

    public SentryContext(final DeviceInfoSource deviceInfoSource) {
        this.device = new DeviceInfo(deviceInfoSource);
        this.os = new OsInfo(deviceInfoSource);
        this.app = new AppInfo(deviceInfoSource);
    }

    @NonNull
    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The fields are public and may be set to null after construction; a null section is left
        // out of the JSON rather than written as null.
        if (device != null) {
            jsonObject.put("device", device.toJson());
        }
        if (os != null) {
            jsonObject.put("os", os.toJson());
        }
        if (app != null) {
            jsonObject.put("app", app.toJson());
        }
        return jsonObject;
    }
}
