package com.fenreria.sdk;

import com.google.gson.JsonElement;

/**
 * Turns the parsed reply of a request into its result type.
 */
public interface JsonParser<T> {
    T parse(JsonElement root);
}
