/*
 * Severity levels whose toString gives the lowercase name; for example, WARN becomes "warn".
 */
package privonor.reporting;

import java.util.Locale;

public enum LogLevel {
    FATAL,
    ERROR,
    WARN,
    INFO,
    DEBUG;

    @Override
    public final String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
