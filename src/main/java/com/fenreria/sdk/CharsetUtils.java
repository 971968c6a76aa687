package com.fenreria.sdk;

import java.nio.charset.Charset;

public class CharsetUtils {

    /**
     * The named charset, or the default one for null.
     */
    public static Charset forName(String name) {
        return name == null ? Charset.defaultCharset() : Charset.forName(name);
    }
}
