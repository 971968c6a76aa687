/*
 * A map of context values used to tag log calls, with every value stored as a string. put and
 * merge convert values with toString and return this, so calls can be chained. toMap hands out a
 * copy, so a caller who changes that copy leaves the stored entries alone.
 */
package privonor.reporting;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ContextData {

    @NonNull
    public final HashMap data;

    public ContextData() {
        this.data = new HashMap();
    }


    public final Map<String, String> toMap() {
        return new HashMap(this.data);
    }

    public final ContextData put(String str, Object obj) {
        // Null or empty keys are dropped, and a null value is stored as the text "null".
        if (!SentryJsonUtils.isNullOrEmpty(str)) {
            this.data.put(str, obj != null ? obj.toString() : "null");
        }
        return this;
    }

    public final ContextData merge(ContextData contextData) {
        if (contextData != null && contextData.data != null) {
            for (Map.Entry entry : (Set<Map.Entry>) contextData.data.entrySet()) {
                put((String) entry.getKey(), entry.getValue());
            }
        }
        return this;
    }


    /**
     * Takes every entry as it is, without the key filtering that put applies. It reads
     * contextData.data directly, so the argument must not be null.
     */
    public ContextData(ContextData contextData) {
        HashMap hashMap = new HashMap();
        this.data = hashMap;
        hashMap.putAll(contextData.data);
    }

    /**
     * A null map gives an empty context. Other maps go through put, so their values become
     * strings.
     */
    public ContextData(Map<String, Object> map) {
        this.data = new HashMap();
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        }
    }
}
