/*
 * Collects analytics events and delivers them to a configurable upload endpoint, either at once or
 * after storing them. init must run first, because every static entry point checks the singleton.
 * insertEvent writes an event's JSON to the disk store and falls back to the memory store;
 * sendEvents uploads a batch on the upload pool and pushes it back into the stores if the upload
 * fails; uploadPendingEvents later reads stored files and uploads them. Store work goes through a
 * single-thread disk executor, so inserts, listings and flushes run one at a time in submission
 * order, while uploads run in parallel. Both upload paths build the same body with buildPayload:
 * common params plus events grouped by module, gzip-compressed when possible.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

public class StatsManager {

    /**
     * Null until init runs, which isInitialized reports; init assigns it only while it is still
     * null.
     */
    public static StatsManager instance;

    public final StatsConfig config;
    public final ExecutorService diskExecutor;
    public final ExecutorService uploadExecutor;
    public final MemoryLogStore memoryCache;
    public final DiskLogStore diskCache;

    /**
     * Uses the process name from config and reads it from /proc only when config returns null. The
     * process counts as main only when its name equals the package name, and the disk store is
     * built with that flag and name.
     */
    public StatsManager(Context context, StatsConfig config) {
        this.config = config;

        String statsDir = getStatsDir(context);
        this.memoryCache = new MemoryLogStore();
        String processName = config.getProcessName();
        if (processName == null) {
            processName = readProcessName();
        }

        boolean isMainProcess = TextUtils.equals(processName, context.getPackageName());
        this.diskCache = new DiskLogStore(isMainProcess, processName, statsDir);
        // One disk thread runs all store access in order; the cached pool creates threads as
        // needed, so a slow upload does not hold up the others.
        this.diskExecutor = Executors.newSingleThreadExecutor();
        this.uploadExecutor = Executors.newCachedThreadPool();
    }

    /**
     * Logs an error and returns false when init has not run; each public entry point returns early
     * on false.
     */
    public static boolean isInitialized() {
        if (instance == null) {
            Log.e("FenreRia", "Stats not initialized.");
            return false;
        }

        return true;
    }

    public static StatsManager getInstance() {
        return StatsManager.instance;
    }

    /**
     * A second call is ignored, so the first config stays in effect even if a different one is
     * passed.
     */
    public static void init(Context context, StatsConfig config) {
        if (instance == null) {
            instance = new StatsManager(context, config);
        }
    }

    public static void recordEvent(AnalyticsEvent event) {
        insertEvent(event);
    }

    /**
     * Creates files/Stats when absent and returns null if mkdirs fails. Passing ownerOnly false to
     * setReadable and setExecutable applies those permissions to all users, not just the owner.
     */
    public static String getStatsDir(Context context) {
        File statsDir = new File(context.getFilesDir() + File.separator + "Stats");
        if (!statsDir.exists() || !statsDir.isDirectory()) {
            boolean succ = statsDir.mkdirs();
            if (!succ) {
                return null;
            }
            statsDir.setReadable(true, false);
            statsDir.setExecutable(true, false);
        }

        if (!statsDir.exists()) {
            statsDir = new File(context.getExternalCacheDir() + File.separator + "Stats");
            if (!statsDir.exists() || !statsDir.isDirectory()) {
                boolean succ = statsDir.mkdirs();
                if (!succ) {
                    return null;
                }
                statsDir.setReadable(true, false);
                statsDir.setExecutable(true, false);
            }
        }

        return statsDir.getAbsolutePath();
    }

    /**
     * Serializes the event once and writes it to the disk store with type 0. The same line goes to
     * the memory store only when the disk insert reports failure. Invalid events are logged and
     * dropped.
     */
    public static void insertEvent(AnalyticsEvent event) {
        if (!isInitialized()) return;
        if (!isEventValid(event)) {
            Log.w("Stats", "event not insert: " + event.getEvent());
            return;
        }

        String log = event.toJsonObject().toString();
        boolean succ = instance.diskCache.insertLog(0, log);
        if (!succ) {
            Log.e("Stats", "disk log cache insert error");
            instance.memoryCache.writeLog(0, log);
        }
    }

    /**
     * Filters out invalid events, then hands the rest to a single upload task; an empty or
     * all-invalid batch still schedules a task, which returns at once.
     */
    public static void sendEvents(AnalyticsEvent[] events) {
        if (!isInitialized()) return;

        List<AnalyticsEvent> validEvents = new ArrayList<>();
        for (AnalyticsEvent event : events) {
            if (!isEventValid(event)) {
                Log.w("Stats", "event not insert: " + event.getEvent());
                continue;
            }

            validEvents.add(event);
        }

        instance.uploadExecutor.execute(new EventUploadTask(instance.config, validEvents.toArray(new AnalyticsEvent[0])));
    }

    /**
     * Reads instance.config directly, so it must only be called after isInitialized has passed, as
     * every caller here does.
     */
    public static boolean isEventValid(AnalyticsEvent event) {
        return instance.config.isValid(event);
    }

    /**
     * Runs on the disk thread so these writes keep their order with other store work; each event
     * goes back through insertEvent and is validated again.
     */
    public static void saveEventsToStore(AnalyticsEvent[] events) {
        if (!isInitialized()) return;
        instance.diskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                for (AnalyticsEvent event : events) {
                    insertEvent(event);
                }
            }
        });
    }

    public static byte[] compress(byte[] srcBytes) {
        return gzipCompress(srcBytes);
    }

    public static String serializeEvents(StatsConfig config, AnalyticsEvent[] events) {
        return serializeEventArray(config, events);
    }

    /**
     * Uploads one in-memory batch; on a non-200 status or any exception, the whole batch is queued
     * back into the stores through saveEventsToStore.
     */
    public static class EventUploadTask implements Runnable {
        public final StatsConfig config;
        public final AnalyticsEvent[] events;

        public EventUploadTask(StatsConfig config, AnalyticsEvent[] events) {
            this.config = config;
            this.events = events;
        }

        @Override
        public void run() {
            int len = events.length;
            try {
                if (events.length == 0) {
                    return;
                }

                // serialize events
                String payload = StatsManager.serializeEventArray(config, events);

                // getBytes uses the platform default charset, which on Android is UTF-8 and
                // matches the Content-Type header.
                byte[] payloadBytes = payload.getBytes();
                int beforeCompressLen = payloadBytes.length;
                byte[] compressed = StatsManager.gzipCompress(payloadBytes);

                // The config sees the uncompressed payload text when choosing the URL and the
                // extra headers.
                String url = config.getUploadUrl(payload);
                HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder(url);
                builder.header("Content-Type", "application/json;charset=UTF-8");
                // A null result means compression failed; the raw bytes are then sent without a
                // Content-Encoding header.
                if (compressed != null) {
                    builder.body(compressed);
                    builder.header("Content-Encoding", "gzip");
                } else {
                    builder.body(payloadBytes);
                }

                // Config headers are added after Content-Type and Content-Encoding.
                Map<String, String> headers = config.getHeaders(payload);
                if (headers != null) {
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        builder.header(entry.getKey(), entry.getValue());
                    }
                }
                Objects.toString(headers);

                HttpRequest.HttpResponse response = builder.build().execute();
                // Any status other than 200, including other 2xx codes, counts as a failure.
                if (response.statusCode != 200) {
                    // saveEventsToStore
                    saveEventsToStore(events);
                    Log.e("Stats", "UploadStats, upload failed: " + response.statusCode + ", saveEvents2Store.");
                }
            } catch (Exception e) {
                saveEventsToStore(events);
                Log.e("Stats", "UploadStats, upload failed: " + e.getMessage() + ", saveEvents2Store.");
            }
        }
    }

    /**
     * Needs a non-empty URL from getUploadUrl(null) before anything is scheduled. Memory-store
     * keys are scheduled directly, while the disk listing runs on the disk thread, so it sees
     * inserts and flushes queued before it. Each stored file becomes its own upload task.
     */
    public static void uploadPendingEvents() {
        if (!isInitialized()) return;

        if (instance.config == null || TextUtils.isEmpty(instance.config.getUploadUrl(null))) {
            Log.e("Stats", "startUpload, request url is empty.");
            return;
        }

        List<String> memFiles = instance.memoryCache.getKeys();
        for (String fileName : memFiles) {
            instance.uploadExecutor.execute(new StoredFileUploadTask(instance.config, instance.memoryCache, fileName));
        }

        instance.diskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                List<String> diskFiles = instance.diskCache.listUploadFiles();
                for (String fileName : diskFiles) {
                    instance.uploadExecutor.execute(new StoredFileUploadTask(instance.config, instance.diskCache, fileName));
                }
            }
        });
    }

    public static String serializeRawEvents(StatsConfig config, String[] rawEvents) {
        return serializeRawArray(config, rawEvents);
    }

    /**
     * Uploads one stored file: marks it as uploading, reads it as newline-separated JSON lines,
     * and on status 200 deletes it through delete2. On any other status or an exception it calls
     * markResume and logs whether that succeeded.
     */
    public static class StoredFileUploadTask implements Runnable {
        public final StatsConfig config;
        public final EventStore store;
        public final String fileName;

        public StoredFileUploadTask(StatsConfig config, EventStore store, String file) {
            this.config = config;
            this.store = store;
            this.fileName = file;
        }

        @Override
        public void run() {
            store.markUploading(fileName);

            try {
                String content = store.read(fileName);
                // A null read ends the task with no upload, delete or markResume.
                if (content == null) {
                    return;
                }
                // serializeRawArray parses each line on its own and skips lines that are not valid
                // JSON instead of failing the whole file; split also drops the empty string after
                // a trailing newline.
                String[] events = content.split("\n");

                // serialize events
                String payload = StatsManager.serializeRawArray(config, events);

                byte[] payloadBytes = payload.getBytes();
                int beforeCompressLen = payloadBytes.length;
                byte[] compressed = StatsManager.gzipCompress(payloadBytes);

                String url = config.getUploadUrl(payload);
                HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder(url);
                builder.header("Content-Type", "application/json;charset=UTF-8");
                if (compressed != null) {
                    builder.body(compressed);
                    builder.header("Content-Encoding", "gzip");
                } else {
                    builder.body(payloadBytes);
                }

                Map<String, String> headers = config.getHeaders(payload);
                if (headers != null) {
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        builder.header(entry.getKey(), entry.getValue());
                    }
                }
                Objects.toString(headers);

                HttpRequest.HttpResponse response = builder.build().execute();
                if (response.statusCode == 200) {
                    store.delete2(fileName);
                } else {
                    boolean resumed = store.markResume(fileName);
                    Log.e("Stats", fileName + ", upload failed: " + response.statusCode + String.valueOf(response.body) +
                            ", resume file name: " + resumed);
                }
            } catch (Exception e) {
                boolean resumed = store.markResume(fileName);
                Log.e("Stats", fileName + ", upload failed: " + e.getMessage() + ", resume file name: " + resumed);
            }
        }
    }

    /**
     * Queued on the disk thread, so the memory buffer is flushed before the disk store files are
     * moved, and both steps run after any inserts already queued.
     */
    public static void flushCaches() {
        if (!isInitialized()) return;

        instance.diskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                instance.memoryCache.flushBuffer();
                instance.diskCache.moveStoreFilesToUpload();
            }
        });
    }

    /**
     * Static accessors that take the instance explicitly rather than reading the singleton.
     */
    public static StatsConfig getConfig(StatsManager instance) {
        return instance.config;
    }

    public static ExecutorService getUploadExecutor(StatsManager instance) {
        return instance.uploadExecutor;
    }

    public static DiskLogStore getDiskCache(StatsManager instance) {
        return instance.diskCache;
    }

    public static MemoryLogStore getMemoryCache(StatsManager instance) {
        return instance.memoryCache;
    }

    /**
     * Events whose toJsonObject throws are skipped, so the payload can hold fewer events than were
     * passed in.
     */
    public static String serializeEventArray(StatsConfig config, AnalyticsEvent[] events) {
        LinkedList<JsonElement> jsonArray = new LinkedList<>();
        for (AnalyticsEvent event : events) {
            try {
                jsonArray.add(event.toJsonObject());
            } catch (Exception e) {
            }
        }

        return buildPayload(config, jsonArray.toArray(new JsonElement[0]));
    }

    public static String serializeRawArray(StatsConfig config, String[] events) {
        LinkedList<JsonElement> jsonArray = new LinkedList<>();
        for (String event : events) {
            try {
                JsonParser jsonParser = new JsonParser();
                jsonArray.add(jsonParser.parseString(event));
            } catch (Exception e) {
            }
        }

        return buildPayload(config, jsonArray.toArray(new JsonElement[0]));
    }

    /**
     * Common params of type String, Boolean, Number or Character become top-level properties;
     * other types are dropped. Each JSON-object event is filed under its module string, and that
     * key is removed from the event itself, so the input elements are modified. Non-object events,
     * and objects without a string module, are skipped through the caught exception. For example,
     * events with modules a, b, a give productItemsMap {"a":[e1,e3],"b":[e2]} next to the common
     * params; order inside each array follows the input, while key order follows the HashMap.
     */
    public static String buildPayload(StatsConfig config, JsonElement[] events) {
        JsonObject params = new JsonObject();
        Map<String, Object> commonParams = config.getCommonParams();
        for (Map.Entry<String, Object> entry : commonParams.entrySet()) {
            String key = entry.getKey();
            Object val = entry.getValue();
            if (val instanceof String) {
                params.addProperty(key, (String) val);
            } else if (val instanceof Boolean) {
                params.addProperty(key, (Boolean) val);
            } else if (val instanceof Number) {
                params.addProperty(key, (Number) val);
            } else if (val instanceof Character) {
                params.addProperty(key, (Character) val);
            }
        }

        // group events by their "module" value
        HashMap<String, JsonArray> map = new HashMap<>();
        for (JsonElement event : events) {
            try {
                if (event.isJsonObject()) {
                    JsonObject eventParams = event.getAsJsonObject();
                    String eventType = eventParams.get("module").getAsString();
                    eventParams.remove("module");

                    JsonArray array = map.get(eventType);
                    if (array == null) {
                        array = new JsonArray();
                        map.put(eventType, array);
                    }
                    array.add(eventParams);
                }
            } catch (Exception e) {
            }
        }

        JsonObject itemsMap = new JsonObject();
        for (Map.Entry<String, JsonArray> entry : map.entrySet()) {
            itemsMap.add(entry.getKey(), entry.getValue());
        }

        params.add("productItemsMap", itemsMap);

        return params.toString();
    }

    /**
     * Store operations used by StoredFileUploadTask: markUploading before read, then delete2 after
     * a 200 response or markResume otherwise.
     */
    public interface EventStore {
        boolean markResume(String fileName);
        boolean delete2(String fileName);
        boolean markUploading(String fileName);
        String read(String fileName);
    }

    /**
     * getUploadUrl and getHeaders receive the uncompressed payload; uploadPendingEvents calls
     * getUploadUrl with null only to check that a URL is configured.
     */
    public interface StatsConfig {
        boolean isValid(AnalyticsEvent event);

        Map<String, Object> getCommonParams();

        String getUploadUrl(String data);

        Map<String, String> getHeaders(String data);

        String getProcessName();
    }

    // utils
    public static String readProcessName() {
        // Reads the first line of /proc/<pid>/cmdline for this process and trims it; any failure,
        // including a null line that makes trim throw, returns null.
        try {
            File commandLineFile = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader reader = new BufferedReader(new FileReader(commandLineFile));
            String line = reader.readLine().trim();
            reader.close();
            return line;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the gzip bytes, or null after logging any exception; callers take null as the signal
     * to send the payload uncompressed.
     */
    public static byte[] gzipCompress(byte[] srcBytes) {
        ByteArrayOutputStream os = null;
        GZIPOutputStream gzipStream = null;
        try {
            os = new ByteArrayOutputStream();
            gzipStream = new GZIPOutputStream(os);
            gzipStream.write(srcBytes);
            gzipStream.flush();
            // The stream must be closed before toByteArray so the gzip trailer is written into the
            // buffer.
            gzipStream.close();
            return os.toByteArray();
        } catch (Exception e) {
            Log.e("Stats", e.getMessage());
        } finally {
            if (gzipStream != null) {
                try {
                    gzipStream.close();
                } catch (Exception e) {
                    Log.e("Stats", e.getMessage());
                }
            }
        }

        return null;
    }
}
