/*
 * Holds one log record and serializes it to JSON: a category, a level, an optional message, a
 * string map and its creation time in seconds. Subclasses change only the type string, through
 * getType. setMessage and putData return this, so a record can be filled in one chain before
 * toJson is called.
 */
package privonor.reporting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseEvent implements JsonConvertible {

    @NonNull
    public final HashMap data;

    @NonNull
    public final String category;

    @NonNull
    public final LogLevel level;

    @Nullable
    public String message;
    /**
     * Whole seconds since the epoch, fixed when the object is created, so 12,345 ms becomes 12.
     */
    public final long timestamp = System.currentTimeMillis() / 1000;


    public BaseEvent(@NonNull String str, @NonNull LogLevel logLevel) {
        this.data = new HashMap();
        this.category = str;
        this.level = logLevel;
    }

    @Override // privonor.reporting.JsonConvertible
    public final JSONObject toJson() throws JSONException {
        // "data" starts as JSON null and is replaced only when the map has entries.
        JSONObject put = new JSONObject().put("type", getType()).put("category", this.category).put("timestamp", this.timestamp).put("data", JSONObject.NULL);
        String str = this.message;
        // A null or empty message leaves the key out entirely.
        if (!SentryJsonUtils.isNullOrEmpty(str)) {
            put.put("message", str);
        }
        HashMap hashMap = this.data;
        if (!SentryJsonUtils.isEmptyMap(hashMap)) {
            put.put("data", SentryJsonUtils.toJsonObject(hashMap));
        }
        LogLevel logLevel = this.level;
        // level is annotated NonNull, so this check only matters if a null was passed to the
        // constructor.
        if (logLevel != null) {
            put.put("level", logLevel.toString());
        }
        return put;
    }

    /**
     * The value written under "type"; DebugEvent and ErrorEvent override it.
     */
    @NonNull
    public String getType() {
        return "default";
    }

    public final BaseEvent setMessage(@Nullable String str) {
        this.message = str;
        return this;
    }

    /**
     * Merges the entries into data, and a key that is already present takes the new value. A null
     * map is ignored.
     */
    public final BaseEvent putData(Map<String, String> map) {
        if (map != null) {
            this.data.putAll(map);
        }
        return this;
    }
}
