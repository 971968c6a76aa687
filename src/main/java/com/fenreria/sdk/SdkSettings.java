package com.fenreria.sdk;

/**
 * SDK settings handed out by the session start.
 */
public class SdkSettings {

    /**
     * Logger options of the session (GlobalConfig.loggerConfig).
     */
    public static class Options {
        public boolean enabled;
        public int level;
    }
}
