/*
 * Pairs each numeric error code with a description; fromCode looks a code up by scanning values()
 * in turn.
 */
package com.fenreria.sdk;

/**
 * Error codes of the ad server's replies, as JsonResponseHandler reports them.
 */
public enum ApiStatus {
    UNKNOWN(-1001, "unknown error"),
    BAD_RESPONSE(-1000, "bad response"),
    SERVER_ERROR(-1002, "server error"),
    TIMEOUT(-1003, "timeout"),
    CLIENT_ERROR(-1005, "client error");

    public final int code;
    private final String description;

    ApiStatus(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public static ApiStatus fromCode(int code) {
        for (ApiStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        // Any code not listed, such as -1004 or 0, comes back as UNKNOWN.
        return UNKNOWN;
    }

    public String getDescription() {
        return description;
    }
}
