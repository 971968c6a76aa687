/*
 * Handles the outcome of report requests only by logging: success at debug level, failure at error
 * level with the exception's stack trace.
 */
package privonor.reporting;

import android.util.Log;

public final class LoggingNetworkCallback implements NetworkCallback {

    @Override
    public final void onSuccess(final HttpResult httpResult) {
        Log.d("ExampleSentry", "Network request completed successfully");
    }

    @Override
    public final void onError(final Exception e) {
        Log.e("ExampleSentry", "Network Request onError", e);

    }
}
