/*
 * Binds the reply's fields first, keeps its raw JSON text, and then builds the format-specific ad
 * object from the "object" member.
 */
package com.fenreria.sdk;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Reads an AdData and builds its "object" through AdObject.parse with the ad's "format".
 */
public class AdDataAdapter implements JsonDeserializer<AdData> {
    /**
     * No AdData adapter is registered here, so fromJson binds fields by reflection instead of
     * calling back into deserialize.
     */
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    @Override
    public AdData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        AdData data = GSON.fromJson(json, AdData.class);
        if (data == null) {
            return null;
        }
        data.json = json.toString();
        JsonElement object = json.getAsJsonObject().get("object");
        // A missing or JSON-null "object" leaves data.object null, which makes the ad invalid.
        if (object != null && !object.isJsonNull()) {
            data.object = AdObject.parse(object.toString(), data.getFormat());
        }
        return data;
    }
}
