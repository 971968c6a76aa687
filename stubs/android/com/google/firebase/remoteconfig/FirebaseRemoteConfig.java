// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served): nothing is fetched, so
// every value is its default (none until setDefaultsAsync is called).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
        return Tasks.forResult(null);
    }

    public Map<String, Object> getAll() {
        return new HashMap<>(defaults);
    }

    /**
     * Only the defaults are read here, whereas the real class looks at activated fetched values
     * first, then defaults, then 0.0.
     */
    public double getDouble(String key) {
        Object value = defaults.get(key);
        return value == null ? 0.0 : Double.parseDouble(String.valueOf(value));
    }
}
