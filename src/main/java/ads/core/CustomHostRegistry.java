/*
 * Looks up host overrides in a static map filled by setCustomHosts. getHostForUrl keys the map by
 * a URL's host name, and getEasylogHost by the fixed key "easylog". Both return null when no map
 * is set, when publisherInfo's string form is "0", or when the mapped value lacks a dot or starts
 * with one.
 */
package ads.core;

import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class CustomHostRegistry {
    public static Map<String, String> customHosts;

    public static String getEasylogHost() {
        if (customHosts == null) {
            return null;
        }
        if (GlobalConfig.publisherInfo != null && "0".equals(GlobalConfig.publisherInfo.toString())) {
            Log.e("FenreRia", "invalid publisher, don't use custom host");
            return null;
        }
        String result = customHosts.get("easylog");
        // Example: a value of "cdn" or ".example.com" is rejected, while "cdn.example.com" is
        // returned.
        if (result == null || !result.contains(".")
                || result.startsWith(".")) {
            return null;
        }
        return result;
    }

    public static String getHostForUrl(String url) {
        if (customHosts == null) {
            return null;
        }
        if (GlobalConfig.publisherInfo != null && "0".equals(GlobalConfig.publisherInfo.toString())) {
            Log.e("FenreRia", "invalid publisher, don't use custom host");
            return null;
        }
        String host = null;
        try {
            URL theUrl = new URL(url);
            host = theUrl.getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        if (host == null) {
            return null;
        }

        String result = customHosts.get(host);
        if (result == null || !result.contains(".")
                || result.startsWith(".")) {
            return null;
        }
        return result;
    }
}
