/*
 * Factory for the three request tasks plus ASCII cleanup for header values; each factory only
 * builds a SingleOnSubscribe, and no request runs until a Single made from it is subscribed.
 */
package com.fenreria.sdk;

import java.io.InputStream;
import java.util.Map;
import io.reactivex.SingleOnSubscribe;

/**
 * Creates request tasks for posting text, posting forms and fetching streams.
 */
public class HttpHelper {


    public static String sanitizeAscii(String input) {
        return replaceNonAscii(input);
    }


    public static SingleOnSubscribe<HttpRequest.HttpResponse<String>> postRaw(String url, String body) {
        return new RawPostTask(url, body);
    }

    public static SingleOnSubscribe<HttpRequest.HttpResponse<String>> postForm(String url, Map<String, String> form) {
        return new FormPostTask(url, form);
    }

    public static SingleOnSubscribe<HttpRequest.HttpResponse<InputStream>> getStream(String url) {
        return new StreamGetTask(url);
    }

    /**
     * Replaces every non-ASCII character with '?'.
     */
    public static String replaceNonAscii(String input) {
        // Null passes through unchanged.
        if (input == null) {
            return null;
        }

        // The class matches each character outside 0 to 127, so "café" becomes "caf?".
        return input.replaceAll("[^\\x00-\\x7F]", "?");
    }


}
