/*
 * Builds a warning whose message names the action run after onSaveInstanceState, and logs it when
 * constructed, even if it is never thrown.
 */
package fragmentation;

import android.util.Log;

public class SaveStateWarningException extends RuntimeException {
    public SaveStateWarningException(String stackMsg) {
        super("Warning: Perform this " + stackMsg + " action after onSaveInstanceState!");
        Log.w("Fragmentation", getMessage());
    }
}
