package privonor.reporting;

/**
 * Common callback for async workers to inform the client about success or failure
 *
 * @param <T> the type of the success result provided by the worker
 * @suppress
 */
public interface ResultCallback2<T> {

    /**
     * method to be called by an async worker if it completes with a success result
     *
     * @param result the success result
     */
    void onSuccess(T result);

    /**
     * method to be called by an async worker if it completes with a failure result
     *
     * @param cause the cause of the failure
     */
    void onError(Exception cause);
}
