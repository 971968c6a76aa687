/*
 * Builds one report event and serializes it in toJson. The event holds a level, a logger name,
 * tags, optional breadcrumbs built from BaseEvent records, user and context sections built from a
 * DeviceInfoSource, an optional exception chain and a message. The constructor fixes release,
 * server name and environment. Each event also gets a random id and a creation time in seconds.
 * toJson always writes event_id, timestamp and platform, and adds every other key only when its
 * value is present and non-empty.
 */
package privonor.reporting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class SentryEvent implements JsonConvertible {

    @Nullable
    public LogEntryList breadcrumbs;

    @Nullable
    public SentryContext contexts;

    @Nullable
    public ExceptionList exception;

    @Nullable
    public String logger;

    @Nullable
    public MessageData message;

    @Nullable
    public HashMap tags;

    /**
     * A random id for each event. toJson removes the dashes, so
     * 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000.
     */
    @NonNull
    public final UUID eventId = UUID.randomUUID();
    public final long timestamp = System.currentTimeMillis() / 1000;

    @Nullable
    public LogLevel level = null;

    @Nullable
    public String serverName = null;

    @Nullable
    public String release = null;

    @Nullable
    public String environment = null;

    @Nullable
    public final SdkInfo sdk = new SdkInfo();

    @Nullable
    public UserPayload user = null;


    /**
     * The source must be non-null. logLevel, collection, messageData and th may each be null, and
     * then the matching section is left out of the JSON.
     */
    public SentryEvent(@NonNull DeviceInfoSource deviceInfoSource, @Nullable LogLevel logLevel, @Nullable Collection<BaseEvent> collection, @Nullable MessageData messageData, @Nullable Throwable th) {
        this.level = logLevel;
        this.logger = deviceInfoSource.getLoggerName();
        // These three are constants, so every event carries the same values unless a caller
        // reassigns the public fields.
        this.release = "2.2.0";
        this.tags = new HashMap();
        this.serverName = "https://prod.privonor.zone";
        this.environment = "production";
        // A non-null but empty collection still produces a LogEntryList; toJson leaves breadcrumbs
        // out when its isEmpty reports true.
        if (collection != null) {
            this.breadcrumbs = new LogEntryList(collection);
        }
        this.user = new UserPayload(deviceInfoSource);
        this.contexts = new SentryContext(deviceInfoSource);
        if (th != null) {
            this.exception = new ExceptionList(th);
        }
        this.message = messageData;
    }

    @NonNull
    public final SentryEvent putTags(Map<String, String> map) {
        HashMap hashMap;
        // Copies only when both maps exist; a key already in tags takes the new value.
        if (!(map == null || (hashMap = this.tags) == null)) {
            hashMap.putAll(map);
        }
        return this;
    }

    @Override // privonor.reporting.JsonConvertible
    @NonNull
    public final JSONObject toJson() throws JSONException {
        // For example, an event with level WARN, no breadcrumbs and no throwable gives event_id,
        // timestamp, platform java, level warn, the fixed release, server and environment values,
        // and sdk, user and contexts. It has no exception or breadcrumbs key, and no tags key
        // while the map is empty.
        JSONObject put = new JSONObject().put("event_id", this.eventId.toString().replace("-", "")).put("timestamp", this.timestamp).put("platform", "java");
        LogLevel logLevel = this.level;
        if (logLevel != null) {
            put.put("level", logLevel.toString());
        }
        if (!SentryJsonUtils.isNullOrEmpty(this.logger)) {
            put.put("logger", this.logger);
        }
        if (!SentryJsonUtils.isNullOrEmpty((String) null)) {
            put.put("transaction", (Object) null);
        }
        if (!SentryJsonUtils.isNullOrEmpty(this.serverName)) {
            put.put("server_name", this.serverName);
        }
        if (!SentryJsonUtils.isNullOrEmpty(this.release)) {
            put.put("release", this.release);
        }
        if (!SentryJsonUtils.isNullOrEmpty((String) null)) {
            put.put("dist", (Object) null);
        }
        HashMap hashMap = this.tags;
        if (hashMap != null && !hashMap.isEmpty()) {
            put.put("tags", SentryJsonUtils.toJsonObject(this.tags));
        }
        if (!SentryJsonUtils.isNullOrEmpty(this.environment)) {
            put.put("environment", this.environment);
        }
        if (!SentryJsonUtils.isEmptyMap((Map) null)) {
            put.put("modules", SentryJsonUtils.toJsonObject((Map) null));
        }
        if (!SentryJsonUtils.isEmptyMap((Map) null)) {
            put.put("extra", SentryJsonUtils.toJsonObject((Map) null));
        }
        SdkInfo sdkInfo = this.sdk;
        if (sdkInfo != null) {
            put.put("sdk", sdkInfo.toJson());
        }
        ExceptionList exceptionList = this.exception;
        if (exceptionList != null) {
            put.put("exception", exceptionList.toJson());
        }
        LogEntryList logEntryList = this.breadcrumbs;
        if (logEntryList != null && !logEntryList.isEmpty()) {
            put.put("breadcrumbs", this.breadcrumbs.toJson());
        }
        MessageData messageData = this.message;
        if (messageData != null) {
            put.put("message", messageData.toJson());
        }
        UserPayload userPayload = this.user;
        // user and contexts are built in the constructor, so they are present unless a caller sets
        // those public fields to null.
        if (userPayload != null) {
            put.put("user", userPayload.toJson());
        }
        SentryContext sentryContext = this.contexts;
        if (sentryContext != null) {
            put.put("contexts", sentryContext.toJson());
        }
        return put;
    }
}
