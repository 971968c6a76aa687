/*
 * Process-wide singleton holding results keyed by URL. Every accessor passes the URL through
 * UrlUtils.stripQuery before the lookup, so entries must be stored under that same normalized key.
 * getValue and getBoolean only read an entry, while removeStream hands the entry's stream to the
 * caller and drops the entry.
 */
package com.fenreria.sdk;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class ResourceCache {
    public static final Object lock = new Object();
    /**
     * Volatile so the double-checked locking in getInstance never exposes a partly built instance
     * to another thread.
     */
    public static volatile ResourceCache instance;

    // cached resource entries
    public Map<String, StreamResult> entries;

    public ResourceCache() {
        this.entries = new HashMap<>();
    }

    public static ResourceCache getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ResourceCache();
                }
            }
        }

        return instance;
    }

    /**
     * A null or empty URL returns null without touching the map, as does an unknown key.
     */
    public Object getValue(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }

        url = UrlUtils.stripQuery(url);
        StreamResult entry = entries.get(url);
        if (entry != null) {
            return entry.getData();
        }

        return null;
    }

    public Boolean getBoolean(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }

        url = UrlUtils.stripQuery(url);
        StreamResult entry = entries.get(url);
        if (entry != null) {
            return entry.getSuccess();
        }

        return null;
    }

    /**
     * The entry is removed on the first call, so a second call for the same URL returns null; the
     * caller then owns the returned stream.
     */
    public InputStream removeStream(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }

        url = UrlUtils.stripQuery(url);
        StreamResult entry = entries.get(url);
        InputStream stream = null;
        if (entry != null) {
            stream = entry.getStream();
            entries.remove(url);
        }

        return stream;
    }
}
