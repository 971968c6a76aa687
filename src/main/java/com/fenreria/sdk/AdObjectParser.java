/*
 * Gson first builds the format's class from the JSON. Then, for each asset in order, the parser
 * scans that class's annotated fields and parses the asset's data into the field of the same id,
 * typed as the field's declared type. An unknown format gives null.
 */
package com.fenreria.sdk;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import asset.AssetId;

/**
 * Builds the AdObject subclass of a format: binds "link" and "assets", then puts each asset's data
 * into the field whose AssetId matches the asset's id.
 */
public class AdObjectParser {

    public static AdObject parse(Gson gson, JsonElement json, String format) throws IllegalAccessException {
        Class<? extends AdObject> type = AdFormat.classForCode(format);
        if (type == null) {
            return null;
        }
        AdObject adObject = gson.fromJson(json, type);
        if (adObject == null || adObject.getAssets() == null) {
            return adObject;
        }
        for (AdAsset asset : adObject.getAssets()) {
            // Walks from the concrete class up to, but not including, AdObject, so fields declared
            // on AdObject itself are never bound.
            for (Class<?> c = type; c != AdObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    AssetId id = field.getAnnotation(AssetId.class);
                    if (id != null && id.id() == asset.getId()) {
                        JsonObject data = asset.getData();
                        field.setAccessible(true);
                        // An asset with null data clears the field; if two assets share an id, the
                        // later one's value wins.
                        field.set(adObject, data == null ? null : gson.fromJson(data, field.getType()));
                    }
                }
            }
        }
        return adObject;
    }
}
