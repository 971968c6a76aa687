package app.task;

/**
 * Work for UiHelper.execute: run() is called off the main thread; the listeners are then called on
 * the main thread, onSuccess when run() returned and onError when it threw.
 */
public abstract class Task<T> {
    private SuccessListener<Void> successListener;
    private ErrorListener<Throwable> errorListener;

    public abstract void run();

    public Task<T> onSuccess(SuccessListener<Void> listener) {
        successListener = listener;
        return this;
    }

    public Task<T> onError(ErrorListener<Throwable> listener) {
        errorListener = listener;
        return this;
    }

    public void deliverSuccess() {
        if (successListener != null) successListener.onSuccess(null);
    }

    public void deliverError(Throwable e) {
        if (errorListener != null) errorListener.onError(e);
    }
}
