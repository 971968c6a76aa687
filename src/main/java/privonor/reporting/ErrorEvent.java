/*
 * A BaseEvent at ERROR level whose JSON type field is "error".
 */
package privonor.reporting;

import androidx.annotation.NonNull;

public final class ErrorEvent extends BaseEvent {
    public ErrorEvent(@NonNull String str) {
        super(str, LogLevel.ERROR);
    }

    @Override // privonor.reporting.BaseEvent
    @NonNull
    public final String getType() {
        return "error";
    }
}
