/*
 * Base for analytics events: each subclass names its module and event, and toJsonObject packs
 * those names, the creation time and the subclass's own fields into one JSON record.
 */
package com.fenreria.sdk;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class AnalyticsEvent {

  // Snake_case naming, so a field such as widgetId is written as widget_id unless @SerializedName
  // gives it another name.
  public static final Gson gson =
      new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
  // transient keeps the timestamp out of the Gson "data" payload, so it is sent only once, as
  // "eventMs".
  public final transient long timestamp;

  public AnalyticsEvent() {
    timestamp = System.currentTimeMillis();
  }

  public abstract String getModule();

  public abstract String getEvent();

  public JsonElement toJsonObject() {
    JsonObject object = new JsonObject();
    object.addProperty("module", getModule());
    object.addProperty("event", getEvent());
    object.addProperty("eventMs", timestamp);
    // "data" is a JSON string, not a nested object: the tree of this event's non-transient fields
    // is turned into text with toString.
    object.addProperty("data", gson.toJsonTree(this).toString());
    return object;
  }
}
