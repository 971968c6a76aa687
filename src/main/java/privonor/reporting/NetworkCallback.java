/*
 * Receives the outcome of an asynchronous HTTP request: either a result or an exception.
 */
package privonor.reporting;

public interface NetworkCallback {
    void onSuccess(HttpResult response);

    void onError(Exception exception);
}
