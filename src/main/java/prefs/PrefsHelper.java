package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Key-value store over SharedPreferences for any value callers pass (numbers, booleans, strings,
 * arrays, beans and lists of beans). Each value is kept as Gson JSON tagged with its class (and a
 * list's element class), so {@link #get} can read it back without being told the type.
 */
public class PrefsHelper {
    private static final String NAME = "app_prefs";
    private static final Gson gson = new Gson();

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
            return;
        }
        String tag = value.getClass().getName();
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            tag = "list:" + (list.isEmpty() || list.get(0) == null ? Object.class.getName() : list.get(0).getClass().getName());
        }
        prefs().edit().putString(key, tag + "@" + gson.toJson(value)).apply();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        String stored = prefs().getString(key, null);
        if (stored == null) {
            return defaultValue;
        }
        int at = stored.indexOf('@');
        try {
            String tag = stored.substring(0, at);
            String json = stored.substring(at + 1);
            if (tag.startsWith("list:")) {
                Class<?> item = Class.forName(tag.substring(5));
                return (T) gson.fromJson(json, TypeToken.getParameterized(List.class, item).getType());
            }
            return (T) gson.fromJson(json, Class.forName(tag));
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
