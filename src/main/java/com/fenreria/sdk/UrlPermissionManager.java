/*
 * Keeps permission bit masks keyed by host suffix and works out a URL's level from them.
 * getWebLevel gets the URL's host suffixes from UrlUtils and returns, for the first suffix with a
 * non-zero level, the OR of that suffix's entries in both maps; a malformed URL or no match gives
 * 0. recordLevel merges new bits into the level stored for a URL's domain. The permission checks
 * then compare masks with BitMasks. One lazily created instance is shared.
 */
package com.fenreria.sdk;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class UrlPermissionManager {
    public static UrlPermissionManager instance;
    public final Map<String, Long> urlLevels = new HashMap<>();
    public final Hashtable<String, Long> hostLevels = new Hashtable<>();

    public static UrlPermissionManager getInstance() {
        if (instance == null) {
            instance = new UrlPermissionManager();
        }
        return instance;
    }

    public void putUrlLevel(String urlHostSuffix, long level) {
        urlLevels.put(urlHostSuffix, Long.valueOf(level));
        Objects.toString(urlLevels);
    }

    public long getWebLevel(String url) {
        String[] hostSuffixes = null;
        try {
            hostSuffixes = UrlUtils.getHostSuffixes(new URL(url));
            for (String hostSuffix : hostSuffixes) {
                // For example, hostLevels 1 and urlLevels 2 for the same suffix give 3.
                long level = (hostLevels.containsKey(hostSuffix) ? hostLevels.get(hostSuffix).longValue() : 0)
                        | (urlLevels.containsKey(hostSuffix) ? urlLevels.get(hostSuffix).longValue() : 0);
                if (level > 0) {
                    return level;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        Arrays.toString(hostSuffixes);
        return 0;
    }

    public void recordLevel(String startUrl, long level) {
        if (TextUtils.isEmpty(startUrl)) {
        } else {
            // For example, a stored level of 1 plus new bits 4 stores 5 for the domain; an empty
            // start URL or a null domain stores nothing.
            long permission = level | getWebLevel(startUrl);
            String domain = UrlUtils.getHttpDomain(startUrl);
            if (domain != null) {
                putUrlLevel(domain, permission);
            }
        }
    }

    public boolean isPermittedLocal(long permission, String url) {
        // Only URLs starting with "xblocal" are restricted. They pass when BitMasks.isLowByteFull
        // accepts the mask or the mask holds bit 2.
        if (url.startsWith("xblocal")) {
            if (BitMasks.isLowByteFull(permission)) {
                return true;
            }
            if (BitMasks.hasAllBits(permission, 2)) {
                return true;
            }
            BitMasks.hasAllBits(permission, 1);
            return false;
        }
        return true;
    }

    public boolean hasVisitPermission(String url, long permission) {
        long webLevel = getInstance().getWebLevel(url);
        // Per BitMasks.hasAllBits, a level of 3 grants permission 2 but not permission 4.
        boolean has = BitMasks.hasAllBits(webLevel, permission);
        String.format(Locale.ENGLISH, "hasVisitPermission, url: %s, permission: %d, webLevel: %d, result: %s", url, Long.valueOf(permission), Long.valueOf(webLevel), Boolean.valueOf(has));
        return has;
    }
}
