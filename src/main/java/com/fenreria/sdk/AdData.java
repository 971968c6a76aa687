/*
 * Gson binds the serialized fields from one ad reply. It skips the transient object and json,
 * which AdDataAdapter fills in afterwards. Several getters are aliases of the same field: the
 * three ad-object getters, the two URL getters, and isValid/isAvailable.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * One served ad: its ids, its ad object (built by AdDataAdapter for its format), its stat URLs,
 * trackers, end point and frequency cap.
 */
public class AdData {
    @SerializedName("id")
    private String id;
    @SerializedName("source")
    private String source;
    @SerializedName("session_id")
    private String sessionId;
    @SerializedName("format")
    private String format;
    @SerializedName("urls")
    private String[] urls;
    @SerializedName("endpoint")
    private Endpoint endpoint;
    @SerializedName("trackers")
    private Tracker[] trackers;
    @SerializedName("frequency")
    private FrequencyCap frequencyCap;
    /** The tag of the cached video this ad plays (served for a query naming the cache). */
    @SerializedName("cache_key")
    private String cacheKey;

    /**
     * This stays null when the reply has no non-null "object"; then isValid() is false.
     */
    transient AdObject object;
    /** The ad's JSON as served. */
    transient String json;

    public String getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getFormat() {
        return format;
    }

    public AdObject getAd() {
        return object;
    }

    public AdObject getObject() {
        return object;
    }

    public AdObject getAdObject() {
        return object;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public String[] getUrls() {
        return urls;
    }

    public String[] getStatUrls() {
        return urls;
    }

    public Endpoint getEndpoint() {
        return endpoint;
    }

    public Tracker[] getTrackers() {
        return trackers;
    }

    public FrequencyCap getFrequencyCap() {
        return frequencyCap;
    }

    /**
     * A reply is valid only with a parsed ad object that itself reports valid; ConnectionFactory
     * checks this before reading assets.
     */
    public boolean isValid() {
        return object != null && object.isValid();
    }

    public boolean isAvailable() {
        return isValid();
    }

    public static class Endpoint {
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }

        /**
         * Endpoint is the only nested type whose value can be changed after parsing.
         */
        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class Tracker {
        @SerializedName("urls")
        private String[] urls;

        public String[] getUrls() {
            return urls;
        }
    }

    public static class FrequencyCap {
        /**
         * When the JSON omits these keys, Gson leaves the primitives at 0.
         */
        @SerializedName("min_score")
        private float minScore;
        @SerializedName("interval_seconds")
        private int intervalSeconds;
        /**
         * This is null when the key is absent.
         */
        @SerializedName("impression_limit")
        private String[] impressionLimit;

        public float getMinScore() {
            return minScore;
        }

        public int getIntervalSeconds() {
            return intervalSeconds;
        }

        public String[] getImpressionLimit() {
            return impressionLimit;
        }
    }
}
