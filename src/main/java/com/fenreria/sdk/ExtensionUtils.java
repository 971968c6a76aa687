package com.fenreria.sdk;

import android.net.Uri;

public class ExtensionUtils {

    /**
     * The extension of the URL's path with its dot, such as ".mp4", or "" when it has none.
     */
    public static String getExtension(String url) {
        String path = url == null ? null : Uri.parse(url).getPath();
        if (path == null) {
            return "";
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        return dot > slash ? path.substring(dot) : "";
    }
}
