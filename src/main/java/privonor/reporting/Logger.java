/*
 * Logging interface whose methods take a tag or category and a message, and optionally a throwable
 * and a level. withScope returns a logger that carries extra ContextData. getHub exposes the
 * Logger2 that LoggerImpl forwards every call to.
 */
package privonor.reporting;

import androidx.annotation.NonNull;

public interface Logger {
    void addBreadcrumb(String str);

    @NonNull
    Logger2 getHub();

    void flush();

    void logDebug(@NonNull String str, @NonNull String str2);

    void logError(@NonNull String str, @NonNull String str2);

    void logEvent(String str, String str2, Throwable th, LogLevel logLevel);

    void logException(String str, Throwable th);

    void logFatal(String str, String str2, Throwable th);

    void logInfo(@NonNull String str, @NonNull String str2);

    void logTrace(String str, String str2, Throwable th);

    void logWarn(String str, String str2, Throwable th);

    void logWarning(@NonNull String str, @NonNull String str2);

    @NonNull
    Logger withScope(ContextData contextData);
}
