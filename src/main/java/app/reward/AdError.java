package app.reward;

/**
 * Errors the rewarded and interstitial video ads report: a code and a message.
 */
public class AdError implements ads.core.AdError {
    public static final AdError SDK_NOT_READY = new AdError(5010, "sdk is not initialize finished");
    public static final AdError NOT_INITIALIZED = SDK_NOT_READY;
    public static final AdError LOAD_TIMEOUT = new AdError(5001, "Ad timeout");
    public static final AdError TIMEOUT = LOAD_TIMEOUT;
    public static final AdError VIDEO_UNAVAILABLE = new AdError(5004, "Video unavailable");
    public static final AdError SHOW_FAILED = VIDEO_UNAVAILABLE;

    public final int errorCode;
    public final String message;

    public AdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /** Carries over the code and message of an error from the loader or the player. */
    public AdError(ads.core.AdError error) {
        this(error.getErrorCode(), error.getMessage());
    }

    @Override
    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return message;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "code: " + errorCode + ", message: " + message;
    }
}
