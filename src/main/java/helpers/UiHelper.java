package helpers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.task.Task;

/**
 * Runs tasks one after another on a background thread and reports each outcome on the main thread.
 */
public class UiHelper {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public <T> Task<T> execute(Task<T> task) {
        executor.execute(() -> {
            try {
                task.run();
                mainHandler.post(task::deliverSuccess);
            } catch (Throwable e) {
                mainHandler.post(() -> task.deliverError(e));
            }
        });
        return task;
    }
}
