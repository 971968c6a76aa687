/*
 * Carries an integer code and a message for ad failures, implementing the core error interface so
 * callers read both through its getters. Code values are exposed as constants, and one shared
 * instance is kept for the timeout case.
 */
package ad.nativevideo;

/**
 * Ad error with a code and a message.
 * ERROR_CODE_5001 : Ad timeout error
 */
public class AdError implements ads.core.AdError {

    public static final int ERROR_CODE_4001 = 4001;
    public static final int ERROR_CODE_5001 = 5001;
    public static final int ERROR_CODE_5003 = 5003;
    public static final int ERROR_CODE_5005 = 5005;
    public static final int ERROR_CODE_5006 = 5006;
    public static final int ERROR_CODE_5009 = 5009;
    public static final int ERROR_CODE_5101 = 5101;

    /**
     * Both fields are final, so this one instance can be handed to any number of callers without
     * being altered.
     */
    public static final AdError AD_TIMEOUT = new AdError(ERROR_CODE_5001, "Ad timeout");

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public int getErrorCode() {
        return code;
    }

    @Override
    public String toString() {
        // For the shared timeout error this yields "code: 5001, message: Ad timeout".
        return "code: " + code + ", message: " + message;
    }
}
