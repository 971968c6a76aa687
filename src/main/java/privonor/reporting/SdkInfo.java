/*
 * Produces the fixed sdk block of a report, a JSON object with a constant name and a constant
 * version string.
 */
package privonor.reporting;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkInfo implements JsonConvertible {

    @Override // privonor.reporting.JsonConvertible
    @NonNull
    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("name", "privonor.java.android").put("version", "1.0.0");
    }
}
