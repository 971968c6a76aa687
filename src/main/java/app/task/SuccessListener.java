/*
 * Callback that receives a result; Task passes null as Void.
 */
package app.task;

public interface SuccessListener<T> {
    void onSuccess(T data);
}
