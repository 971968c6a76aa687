/*
 * A tag list with an optional expiry, which the methods below join or search.
 */
package com.fenreria.sdk;

import android.text.TextUtils;

public class ExpirableTags {
    public String[] tags;
    public int expiresAt;
    /** The cached video the tags name (its download and de-duplication key). */
    public String videoUrl;

    public String getTagString() {
        // Joins with commas, so {"a","b"} gives "a,b"; null tags give null.
        return tags == null ? null : TextUtils.join(",", tags);
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean containsTag(String tagName) {
        if (tags == null) {
            return false;
        }
        for (String tag : tags) {
            // TextUtils.equals treats two nulls as equal, so a null tagName matches a null entry.
            if (TextUtils.equals(tag, tagName)) {
                return true;
            }
        }
        return false;
    }

    public boolean isExpired() {
        // A zero or negative expiresAt means the tags never expire.
        if (expiresAt <= 0) {
            return false;
        }
        // expiresAt is compared in epoch seconds
        long currentTime = System.currentTimeMillis() / 1000L;
        return currentTime >= expiresAt;
    }
}
