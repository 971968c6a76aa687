/*
 * Immutable error value that pairs an integer code with a message and implements the core AdError
 * interface; toString gives text such as "code: 4001, message: ..." for logs.
 */
package ad.cache;

public class AdError implements ads.core.AdError {

    /**
     * Predefined codes; the constructor accepts any integer.
     */
    public static final int ERROR_CODE_4000 = 4000;
    public static final int ERROR_CODE_4001 = 4001;
    public static final int ERROR_CODE_5008 = 5008;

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
        return "code: " + errorCode + ", message: " + message;
    }
}
