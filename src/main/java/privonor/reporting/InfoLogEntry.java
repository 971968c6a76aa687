/*
 * An info-level log entry: passes the message with LogLevel.INFO to the base event and reports its
 * type as "info".
 */
package privonor.reporting;

import androidx.annotation.NonNull;

/**
 * Class representing an info log entry
 *
 */
public final class InfoLogEntry extends BaseEvent {

    public InfoLogEntry(@NonNull String message) {
        super(message, LogLevel.INFO);
    }

    @NonNull
    @Override
    public final String getType() {
        return "info";
    }
}
