package com.fenreria.sdk;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class JsonUtils {
    /** The string under key, or def when it is missing, null or not a plain value. */
    public static String getString(JsonObject json, String key, String def) {
        JsonElement e = json != null ? json.get(key) : null;
        return e != null && e.isJsonPrimitive() ? e.getAsString() : def;
    }
}
