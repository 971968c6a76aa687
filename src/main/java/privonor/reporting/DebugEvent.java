/*
 * A BaseEvent at INFO level whose JSON type field is "debug".
 */
package privonor.reporting;

import androidx.annotation.NonNull;

public final class DebugEvent extends BaseEvent {
    public DebugEvent(@NonNull String str) {
        super(str, LogLevel.INFO);
    }

    @Override // privonor.reporting.BaseEvent
    @NonNull
    public final String getType() {
        return "debug";
    }
}
