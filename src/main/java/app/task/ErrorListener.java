/*
 * Callback that receives a failure value; Task uses it with Throwable.
 */
package app.task;

public interface ErrorListener<T> {
    void onError(T e);
}
