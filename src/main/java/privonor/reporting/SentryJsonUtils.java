package privonor.reporting;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Methods for JSON processing
 *
 */
public final class SentryJsonUtils {

    /**
     * Check order matters: an item that is both JsonConvertible and JsonArrayConvertible is
     * written as an object. Unmatched types such as Short or Character become strings, e.g.
     * (short) 5 becomes "5". A null item reaches toString and throws NullPointerException.
     */
    public static <T> JSONArray toJsonArray(@NonNull final Collection<T> collection) throws JSONException {
        final JSONArray jsonArray = new JSONArray();
        for (Object item : collection) {
            if (item instanceof Map) {
                jsonArray.put(toJsonObject((Map<?, ?>) item));
            } else if (item instanceof Collection) {
                jsonArray.put(toJsonArray((Collection<?>) item));
            } else if (item instanceof JsonConvertible) {
                jsonArray.put(((JsonConvertible) item).toJson());
            } else if (item instanceof JsonArrayConvertible) {
                jsonArray.put(((JsonArrayConvertible) item).toJsonArray());
            } else if (item instanceof JSONObject || item instanceof JSONArray) {
                jsonArray.put(item);
            } else if (item instanceof Integer) {
                jsonArray.put((int) item);
            } else if (item instanceof Long) {
                jsonArray.put((long) item);
            } else if (item instanceof Boolean) {
                jsonArray.put((boolean) item);
            } else if (item instanceof Float) {
                // A float widens to double, so 0.1f is written as 0.10000000149011612. A NaN or
                // infinite value makes JSONArray throw JSONException.
                jsonArray.put((float) item);
            } else if (item instanceof Double) {
                jsonArray.put((double) item);
            } else {
                jsonArray.put(item.toString());
            }
        }
        return jsonArray;
    }


    /**
     * sends the event to the sentry backend
     *
     * @param sentryEvent the event
     */
    public static void sendErrorReport(final SentryEvent sentryEvent) {
        // Every exception, including one from toJson, is caught and logged, so the caller never
        // learns that a report failed.
        try {
            JSONObject jsonObjectCrash = sentryEvent.toJson();
            Map<String, String> headers = new HashMap<>(2);
            headers.put("Content-Type", "application/json");
            // No query parameters are sent; only the JSON content type header.
            postJson(jsonObjectCrash, Collections.<String, String>emptyMap(), headers);
        } catch (Exception e) {
            Log.e("ExampleSentry", "Exception while sending error report.", e);
        }
    }

    /**
     * issues an HTTP post request with JSON data
     *
     * @param jsonObject the payload object
     * @param parameters request paramater
     * @param headers    request headers
     */
    public static void postJson(JSONObject jsonObject, final Map<String, String> parameters, Map<String, String> headers) {
        String baseUrl = "https://prod.example/v1/frontend-error/sentry";
        // The whole payload is written to the debug log.
        Log.d("ExampleSentry", "HTTP POST " + baseUrl + " with JSON body " + jsonObject);
        HttpRequest request = new HttpRequest(baseUrl, headers, parameters, jsonObject.toString());
        try {
            // Only exceptions thrown while submitting are caught and logged here. Later outcomes
            // reach the logging callback.
            HttpClient.executeAsync(request, new LoggingNetworkCallback());
        } catch (Exception exception) {
            Log.e("ExampleSentry", "Exception while making network request.", exception);
        }

    }

    public static boolean isNullOrEmpty(@Nullable final String string) {
        return string == null || string.isEmpty();
    }

    /**
     * Convenience method to check if a map is null or empty.
     *
     * @param map the map to check
     * @return either the map is null or empty
     */
    public static boolean isEmptyMap(@Nullable final Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Keys are converted with toString, so a null key throws NullPointerException. Keys equal
     * after conversion, such as Integer 1 and "1", overwrite each other, and the last one wins.
     */
    public static JSONObject toJsonObject(@NonNull final Map<?, ?> map) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            final String key = entry.getKey().toString();
            final Object value = entry.getValue();
            if (value instanceof Map) {
                jsonObject.put(key, toJsonObject((Map<?, ?>) value));
            } else if (value instanceof Collection) {
                jsonObject.put(key, toJsonArray((Collection<?>) value));
            } else if (value instanceof JsonConvertible) {
                jsonObject.put(key, ((JsonConvertible) value).toJson());
            } else if (value instanceof JsonArrayConvertible) {
                jsonObject.put(key, ((JsonArrayConvertible) value).toJsonArray());
            } else if (value instanceof JSONObject || value instanceof JSONArray) {
                jsonObject.put(key, value);
            } else if (value instanceof Integer) {
                jsonObject.put(key, (int) value);
            } else if (value instanceof Long) {
                jsonObject.put(key, (long) value);
            } else if (value instanceof Boolean) {
                jsonObject.put(key, (boolean) value);
            } else if (value instanceof Float) {
                jsonObject.put(key, (float) value);
            } else if (value instanceof Double) {
                jsonObject.put(key, (double) value);
            } else {
                // A null value also reaches this branch and throws NullPointerException.
                jsonObject.put(key, value.toString());
            }
        }
        return jsonObject;
    }

    /**
     * computes whether the process is potentially an 'other' process
     * i.e. whether the class it used belongs to a different process
     * than the class where the SDK has been initialized
     *
     * @param startClassName the name of the class to be checked
     * @return <code>true</code> if it is potentially an other process or else <code>false</code>
     *     in case it is certainly not an other process
     */
    public static boolean isOtherProcess(@NonNull final String startClassName) {
        // Framework class names count as a possible other process without looking up the process
        // name.
        if (startClassName.startsWith("java") || startClassName.startsWith("android")) {
            return true;
        }
        String mainProcessName = null;
        // API 28 and up has a public getter. Older versions read it by reflection from
        // ActivityThread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mainProcessName = Application.getProcessName();
        } else {
            try {
                @SuppressLint("PrivateApi")
                final Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                mainProcessName = (String) activityThreadClass.getDeclaredMethod("currentProcessName").invoke(null);
            } catch (Exception e) {
                // With this fallback the result is true unless the class name contains the text
                // "PID" plus the pid.
                mainProcessName = "PID" + Process.myPid();
            }
        }
        // Drops a ":suffix", so "app.main:sync" is compared as "app.main".
        final String[] mainNameParts = mainProcessName != null ? mainProcessName.split(":") : new String[0];
        final String baseMainName = mainNameParts.length >= 1 ? mainNameParts[0] : null;
        if (baseMainName == null) {
            return false;
        }
        // This is a substring match, not a prefix match.
        return !startClassName.contains(baseMainName);
    }

    /**
     * @param fullName the full name of a class
     * @return a pair with the package name as the first element and
     *     the class name as the second element
     */
    @NonNull
    public static Pair<String, String> splitQualifiedName(@NonNull final String fullName) {
        // "a.b.C" gives ("a.b", "C"). A name without dots gives an empty package. A "$" stays in
        // the simple name: "a.B$C" gives ("a", "B$C").
        final String[] parts = fullName.split("\\.");
        final String simpleName = parts[parts.length - 1];
        StringBuilder packageNameBuilder = new StringBuilder();
        for (int i = 0; i < parts.length - 1; i++) {
            if (i > 0) {
                packageNameBuilder.append('.');
            }
            packageNameBuilder.append(parts[i]);
        }
        return Pair.create(packageNameBuilder.toString(), simpleName);
    }
}
