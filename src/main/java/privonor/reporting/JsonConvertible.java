package privonor.reporting;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SentryJsonUtils nests implementers as objects and checks this before JsonArrayConvertible.
 */
public interface JsonConvertible {
    /**
     * @return this object as a JSON represenation
     * @throws JSONException in case of an error during JSON processing
     */
    @NonNull
    JSONObject toJson() throws JSONException;
}
