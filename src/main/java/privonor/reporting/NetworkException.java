package privonor.reporting;

/**
 * A failed request: code is the HTTP status, or one of HttpClient's own codes (0x2bc..0x2be).
 */
public class NetworkException extends Exception {

    public final int code;

    public final String errorBody;

    public NetworkException(String message, int code) {
        this(message, (String) null, code);
    }

    public NetworkException(String message, String errorBody, int code) {
        super(message);
        this.errorBody = errorBody;
        this.code = code;
    }

    public NetworkException(String message, Throwable cause, int code) {
        super(message, cause);
        this.errorBody = null;
        this.code = code;
    }
}
