/*
 * Generic callback that receives either a result of type T or an exception.
 */
package privonor.reporting;

public interface ResultCallback<T> {
    void onError(Exception exc);

    void onSuccess(T t);
}
