/*
 * Holds the immutable outcome of an HttpClient call: the status code, the response text on
 * success, and a NetworkException on failure. isSuccess depends on the code alone, so HttpClient's
 * own failure codes, such as 0x2be, count as failures.
 */
package privonor.reporting;

import androidx.annotation.Nullable;

public final class HttpResult {

    public final int code;
    @Nullable
    public final String response;
    @Nullable
    public final NetworkException error;

    public HttpResult(final int code, @Nullable final String response, @Nullable final NetworkException errorException) {
        this.code = code;
        this.response = response;
        this.error = errorException;
    }

    public final int getCode() {
        return this.code;
    }

    @Nullable
    public final NetworkException getError() {
        return this.error;
    }

    @Nullable
    public final String getResponse() {
        return this.response;
    }

    public final boolean isSuccess() {
        // 200 up to 299 count as success, so 204 is true and 300 is false.
        return code >= 200 && code < 300;
    }

    @Override
    public final String toString() {
        // appendJoined adds the response, a closing quote, then the next label, giving for example
        // Result{code=200, response='ok', errorResponse=null, headers=null}; headers always prints
        // as null.
        return StringAppender.appendJoined(StringBuilders.newStringBuilder("Result{code=")
                .append(code)
                .append(", response='"), response, '\'', ", errorResponse=")
                .append(error)
                .append(", headers=")
                .append((Object) null)
                .append('}')
                .toString();
    }
}
