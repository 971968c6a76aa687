package privonor.reporting;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts each task to the main Looper (AppExecutors.mainExecutor).
 */
public final class MainThreadExecutor extends DirectExecutor {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
