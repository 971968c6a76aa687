/*
 * Lets an object serialize itself as a JSON array for SentryJsonUtils conversions.
 */
package privonor.reporting;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;

public interface JsonArrayConvertible {

    @NonNull
    JSONArray toJsonArray() throws JSONException;

}
