/*
 * Wraps one message string and writes it as {"formatted": text}; SentryEvent puts this object
 * under its message key.
 */
package privonor.reporting;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageData implements JsonConvertible {

    @NonNull
    public final String formatted;


    public MessageData(@NonNull String str) {
        this.formatted = str;
    }

    @Override // privonor.reporting.JsonConvertible
    @NonNull
    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("formatted", this.formatted);
    }
}
