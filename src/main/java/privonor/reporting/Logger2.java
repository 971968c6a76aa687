/*
 * Keeps the latest log entries, at most ten, in a queue, and sends a report event that carries
 * them along for errors. The logLevels string gates all recording: each level method checks
 * whether the string contains that level's name, and nothing is recorded when
 * SentryJsonUtils.isNullOrEmpty reports it empty. Entry methods normalize the tag, build a
 * BaseEvent subtype and add it through addRecentLog. recordEvent and reportNotImplemented also
 * wrap the device config, level, queue and message in a SentryEvent and pass it to
 * SentryJsonUtils.sendErrorReport.
 */
package privonor.reporting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class Logger2 implements Logger {
    @NonNull
    public final String TAG;
    @NonNull
    public final ConcurrentLinkedQueue<BaseEvent> recentLogs = new ConcurrentLinkedQueue<>();
    public final DeviceInfoSource config;
    /**
     * Matched by substring: a level is enabled when its toString() appears anywhere in this text,
     * so "WARN,ERROR" enables WARN.
     */
    public final String logLevels;

    public Logger2(@NonNull DeviceInfoSource config, String logLevels) {
        this.config = config;
        // TAG is fixed whatever the config says, and it is used by the methods that take no tag of
        // their own.
        this.TAG = "Acme";
        this.logLevels = logLevels;
    }

    @Override
    @NonNull
    public final Logger2 getHub() {
        return this;
    }

    @Override
    public final void logEvent(String tag, String message, Throwable exception, @NonNull LogLevel level) {
        recordEvent(tag, message, exception, level, null);
    }

    /**
     * Needs only a non-empty logLevels, not a matching level. The stored entry's message includes
     * the throwable's text, while the report gets the bare message plus the throwable itself.
     * extra is attached both as entry data and as report tags.
     */
    public final void recordEvent(String tag, String message, Throwable exception, @NonNull LogLevel logLevel, @Nullable Map<String, String> extra) {
        if (!isLoggable()) {
            return;
        }
        // new StringBuilder(message) throws NullPointerException when message is null.
        final StringBuilder messageBuilder = new StringBuilder(message);
        if (exception != null) {
            messageBuilder.append(" - ");
            messageBuilder.append(exception.toString());
        }
        String messageString = messageBuilder.toString();
        final ErrorEvent errorEvent = new ErrorEvent(normalizeTag(tag));
        errorEvent.message = messageString;

        // The entry is queued before the event is built, so the queue passed to the event already
        // holds it.
        addRecentLog(errorEvent.putData(extra));

        final SentryEvent sentryEvent = new SentryEvent(config, logLevel, recentLogs, new MessageData(message), exception);

        SentryJsonUtils.sendErrorReport(sentryEvent.putTags(extra));
    }

    public final boolean isLoggable() {
        boolean isLoggable = !SentryJsonUtils.isNullOrEmpty(logLevels);
        return isLoggable;
    }

    public final DeviceInfoSource getConfig() {
        return this.config;
    }

    @Override
    public final void logException(String tag, Throwable exception) {
        // Recorded as a WARN entry holding only exception.toString(); a null exception throws.
        if (!isLevelEnabled(LogLevel.WARN)) return;
        tag = normalizeTag(tag);
        final BaseEvent logEntry = new BaseEvent(tag, LogLevel.WARN);
        logEntry.message = exception.toString();
        addRecentLog(logEntry);
    }

    @Override
    public final void logInfo(@NonNull String tag, @NonNull String message) {
        // Gated on DEBUG and stored as a DebugEvent; messages that start with JSONObject are
        // dropped.
        if (!isLevelEnabled(LogLevel.DEBUG)) return;
        if (message != null && message.startsWith("JSONObject")) {
            return;
        }
        tag = normalizeTag(tag);
        final BaseEvent logEntry = new DebugEvent(tag);
        logEntry.message = message;
        addRecentLog(logEntry);
    }

    @Override
    public final void logDebug(@NonNull String tag, @NonNull String message) {
        // Gated on INFO and stored as an InfoLogEntry.
        if (!isLevelEnabled(LogLevel.INFO)) return;
        tag = normalizeTag(tag);
        final InfoLogEntry logEntry = new InfoLogEntry(tag);
        logEntry.message = message;
        addRecentLog(logEntry);
    }

    @Override
    public final void logWarn(String tag, String message, Throwable exception) {
        if (!isLevelEnabled(LogLevel.DEBUG)) return;
        if (message != null && message.startsWith("JSONObject")) {
            return;
        }
        tag = normalizeTag(tag);
        final BaseEvent logEntry = new DebugEvent(tag);
        // append writes a null message as "null", but a null exception throws. For example, "save"
        // with an IOException gives "save - java.io.IOException: disk full".
        String messageString = new StringBuilder().append(message).append(" - ").append(exception.toString()).toString();
        logEntry.message = messageString;
        addRecentLog(logEntry);
    }

    @Override
    public final void logTrace(String tag, String message, Throwable exception) {
        // Gated on WARN and stored as a WARN entry that combines the message and the throwable
        // text.
        if (!isLevelEnabled(LogLevel.WARN)) return;
        tag = normalizeTag(tag);
        final BaseEvent logEntry = new BaseEvent(tag, LogLevel.WARN);
        String messageString = new StringBuilder().append(message).append(" - ").append(exception.toString()).toString();
        logEntry.message = messageString;
        addRecentLog(logEntry);
    }

    @Override
    public final void addBreadcrumb(String message) {
        if (!isLoggable()) {
            return;
        }
        // Needs only a non-empty logLevels and always uses TAG in lower case.
        String tag = normalizeTag(this.TAG);
        final InfoLogEntry breadcrumb = new InfoLogEntry(tag);
        breadcrumb.message = message;
        addRecentLog(breadcrumb);
    }

    @Override
    public final void logWarning(@NonNull String tag, @NonNull String message) {
        if (!isLevelEnabled(LogLevel.WARN)) return;
        tag = normalizeTag(tag);
        BaseEvent logEntry = new BaseEvent(tag, LogLevel.WARN);
        logEntry.message = message;
        addRecentLog(logEntry);
    }

    @Override
    public final void logError(@NonNull String tag, @NonNull String message) {
        recordEvent(tag, message, null, LogLevel.ERROR, null);
    }

    @Override
    public final void logFatal(String tag, String message, Throwable exception) {
        // Reported at ERROR level through the same path as logError, but with the throwable
        // attached.
        recordEvent(tag, message, exception, LogLevel.ERROR, null);
    }

    @Override
    public final void flush() {
        // Sends the fixed FATAL report built by reportNotImplemented, with no extra data.
        reportNotImplemented(null);
    }

    @Override
    @NonNull
    public final Logger withScope(ContextData data) {
        // Returns a new LoggerImpl around this logger and data; this logger itself is left
        // unchanged.
        return new LoggerImpl(this, data);
    }

    public final void logInfoWithData(String messageString, Map<String, String> extra) {
        if (!isLoggable()) {
            return;
        }
        // Like addBreadcrumb, but extra is attached to the entry as data.
        String tag = normalizeTag(this.TAG);
        final InfoLogEntry logEntry = new InfoLogEntry(tag);
        logEntry.message = messageString;
        addRecentLog(logEntry.putData(extra));
    }

    public final void logDebugWithThrowable(String tag, String message, Throwable exception, Map<String, String> extra) {
        if (!isLevelEnabled(LogLevel.DEBUG)) return;
        if (message != null && message.startsWith("JSONObject")) {
            return;
        }
        tag = normalizeTag(tag);
        final BaseEvent logEntry = new DebugEvent(tag);
        String messageString = new StringBuilder().append(message).append(" - ").append(exception.toString()).toString();
        logEntry.message = messageString;
        addRecentLog(logEntry.putData(extra));
    }

    /**
     * Records a FATAL entry and sends a FATAL report, both with the same fixed message; unlike
     * recordEvent, no throwable is attached.
     */
    public final void reportNotImplemented(Map<String, String> extra) {
        if (!isLoggable()) {
            return;
        }
        final String tag = normalizeTag(this.TAG);
        final LogLevel FATAL = LogLevel.FATAL;
        BaseEvent logEntry = new BaseEvent(tag, FATAL);
        final String messageString = "Method DatabaseContentProvider.insert is not implemented";
        logEntry.message = messageString;
        addRecentLog(logEntry.putData(extra));
        final SentryEvent sentryEvent = new SentryEvent(this.config, FATAL, this.recentLogs, new MessageData(messageString), null);
        SentryJsonUtils.sendErrorReport(sentryEvent.putTags(extra));
    }

    @NonNull
    public static String normalizeTag(@NonNull String input) {
        // Trims, lower-cases with the root locale so the result doesn't vary with the device
        // language, then turns each remaining whitespace character into a dot. " My Tag " becomes
        // "my.tag", "a  b" becomes "a..b", and null throws.
        return input.trim().toLowerCase(Locale.ROOT).replaceAll("\\s", ".");
    }

    public final void addRecentLog(@NonNull BaseEvent logEntry) {
        // Evicts the oldest entry before adding, so with ten held, the eleventh add still leaves
        // ten.
        if (recentLogs.size() >= 10) {
            recentLogs.poll();
        }
        recentLogs.add(logEntry);
    }

    public final boolean isLevelEnabled(LogLevel logLevel) {
        // && short-circuits, so contains runs only after isNullOrEmpty reports there is text.
        return !SentryJsonUtils.isNullOrEmpty(logLevels) && logLevels.contains(logLevel.toString());
    }

    public final void logWarnWithData(@NonNull String tag, @NonNull String message, Map<String, String> map) {
        // Same as logWarning, with map attached as entry data.
        if (!isLevelEnabled(LogLevel.WARN)) return;
        tag = normalizeTag(tag);
        final BaseEvent logEntry = new BaseEvent(tag, LogLevel.WARN);
        logEntry.message = message;
        addRecentLog(logEntry.putData(map));
    }

    /**
     * Same as logException, with extra attached as entry data.
     */
    public final void logExceptionWithData(String tag, Throwable exception, Map<String, String> extra) {
        LogLevel level = LogLevel.WARN;
        if (!isLevelEnabled(level)) return;
        tag = normalizeTag(tag);
        final BaseEvent logEntry = new BaseEvent(tag, level);
        logEntry.message = exception.toString();
        addRecentLog(logEntry.putData(extra));
    }

    /**
     * Same as logTrace, with map attached as entry data.
     */
    public final void logWarnWithThrowableData(String tag, String message, Throwable exception, Map<String, String> map) {
        LogLevel level = LogLevel.WARN;
        if (!isLevelEnabled(level)) return;
        tag = normalizeTag(tag);
        final BaseEvent logEntry = new BaseEvent(tag, level);
        String messageString = new StringBuilder().append(message).append(" - ").append(exception.toString()).toString();
        logEntry.message = messageString;
        addRecentLog(logEntry.putData(map));
    }

    public final void logDebugWithData(@NonNull String tag, @NonNull String message, Map<String, String> map) {
        // Same as logInfo, with map attached as entry data.
        if (!isLevelEnabled(LogLevel.DEBUG)) return;
        if (message != null && message.startsWith("JSONObject")) {
            return;
        }
        String normalizedTag = normalizeTag(tag);
        final BaseEvent logEntry = new DebugEvent(normalizedTag);
        logEntry.message = message;
        addRecentLog(logEntry.putData(map));
    }

    public final void logInfoLevelWithData(String tag, String message, Map<String, String> extra) {
        // Same as logDebug, with extra attached as entry data.
        if (!isLevelEnabled(LogLevel.INFO)) return;
        tag = normalizeTag(tag);
        final InfoLogEntry logEntry = new InfoLogEntry(tag);
        logEntry.message = message;
        addRecentLog(logEntry.putData(extra));
    }

}
