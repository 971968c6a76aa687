/*
 * Defines this package's ad error type: numeric codes in the 5000 range plus shared ready-made
 * instances, each pairing a code with a message and exposed through the ads.core.AdError
 * interface.
 */
package ad2;

public class AdError implements ads.core.AdError {
    public static final int ERROR_LOAD_FAILED_5000 = 5000;
    public static final int ERROR_TIMEOUT = 5001;

    public static final int ERROR_INVALID = 5002;
    public static final int ERROR_NO_FILL = 5003;

    public static final int ERROR_REQUEST_5005 = 5005;
    public static final int ERROR_REQUEST_5006 = 5006;


    public static final int ERROR_NOT_INITIALIZED = 5010;

    public static final AdError TIMEOUT = new AdError(ERROR_TIMEOUT, "Ad timeout");
    public static final AdError INVALID = new AdError(ERROR_INVALID, "Ad invalid");
    public static final AdError NO_FILL = new AdError(ERROR_NO_FILL, "Not fill");
    public static final AdError NOT_INITIALIZED = new AdError(ERROR_NOT_INITIALIZED, "sdk is not initialize finished");


    /**
     * Both fields are final, so the shared constants such as TIMEOUT can be passed to any number
     * of listeners unchanged.
     */
    public final int errorCode;
    public final String message;

    public AdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        // Formats TIMEOUT, for example, as "code: 5001, message: Ad timeout".
        return "code: " + errorCode + ", message: " + message;
    }
}
