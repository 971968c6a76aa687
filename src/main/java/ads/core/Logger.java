package ads.core;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log that adds an "FenreRia-" prefix to each tag.
 */
public class Logger {

    public static int logError(String tag, String msg)
    {
        return Log.e("FenreRia-" + tag , msg);
    }
    public static int logWarning(String tag, String msg)
    {
        return Log.w("FenreRia-" + tag , msg);
    }
}
