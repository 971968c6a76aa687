/*
 * Turns a JSON tree into an object of a given class. It first walks a path of nested field names,
 * then deserializes with one shared Gson that uses snake_case field names and a custom AdData
 * adapter.
 */
package com.fenreria.sdk;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

public class GsonParser<T> implements JsonParser<T> {
    public final Class<T> type;
    public final String[] path;

    public static Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(AdData.class, new AdDataAdapter())
            .create();

    public GsonParser(Class<T> type, String ...path) {
        this.type = type;
        this.path = path;
    }

    public GsonParser(Class<T> type) {
        this(type, new String[]{});
    }

    @Override
    public T parse(JsonElement root) {
        JsonElement target = root;
        if (path != null && path.length > 0) {
            // Each name steps one object deeper; for example, path data, ad picks root.data.ad. A
            // missing intermediate field leaves null, and the next step throws
            // NullPointerException outside the try.
            for (String fieldName : path) {
                target = target.getAsJsonObject().get(fieldName);
            }
        }

        try {
            T t = gson.fromJson(target, type);
            // A null result, from a missing or JSON-null target, becomes an error that shows the
            // whole root pretty-printed; the catch below rewraps it with the same message.
            if (t == null) {
                GsonBuilder fb = new GsonBuilder();
                fb.setPrettyPrinting();
                String data = "json parse error: \n" + fb.create().toJson(root);
                throw new JsonParseException(data);
            }
            return t;
        } catch (Exception ex) {
            throw new JsonParseException(ex.getMessage());
        }
    }
}
