/*
 * Forwards each Logger call to a Logger2 hub and attaches a fresh copy of its own context map
 * every time. withScope creates another LoggerImpl on the same hub, with the parent's context
 * merged with the new entries. Scopes can therefore nest without changing the parent. The level
 * that reaches the hub depends on which hub method each call uses.
 */
package privonor.reporting;

import androidx.annotation.NonNull;

public final class LoggerImpl implements Logger {

    /**
     * This logger's own copy of the context; no method in this class changes it after
     * construction.
     */
    @NonNull
    public final ContextData context;

    @NonNull
    public final Logger2 hub;

    /**
     * Keeps only the hub from the given logger and copies contextData, so later changes to the
     * caller's object do not reach this logger. A null contextData throws in the copy constructor.
     */
    public LoggerImpl(@NonNull Logger logger, ContextData contextData) {
        this.hub = logger.getHub();
        this.context = new ContextData(contextData);
    }

    @Override // privonor.reporting.Logger
    public final void logException(String str, Throwable th) {
        // toMap builds a new map on each call, so nothing the hub does to that map changes this
        // logger's context.
        this.hub.logExceptionWithData(str, th, this.context.toMap());
    }

    @Override // privonor.reporting.Logger
    public final void logWarning(@NonNull String str, @NonNull String str2) {
        this.hub.logWarnWithData(str, str2, this.context.toMap());
    }

    @Override // privonor.reporting.Logger
    public final void logInfo(@NonNull String str, @NonNull String str2) {
        this.hub.logDebugWithData(str, str2, this.context.toMap());
    }

    @Override // privonor.reporting.Logger
    public final void logWarn(String str, String str2, Throwable th) {
        this.hub.logDebugWithThrowable(str, str2, th, this.context.toMap());
    }

    @Override // privonor.reporting.Logger
    public final void logTrace(String str, String str2, Throwable th) {
        this.hub.logWarnWithThrowableData(str, str2, th, this.context.toMap());
    }

    @Override // privonor.reporting.Logger
    public final void logError(@NonNull String str, @NonNull String str2) {
        this.hub.recordEvent(str, str2, null, LogLevel.ERROR, this.context.toMap());
    }

    @Override // privonor.reporting.Logger
    public final void logEvent(String str, String str2, Throwable th, LogLevel logLevel) {
        this.hub.recordEvent(str, str2, th, logLevel, this.context.toMap());
    }

    @Override // privonor.reporting.Logger
    @NonNull
    public final Logger withScope(ContextData contextData) {
        // The merge order decides conflicts. Entries from contextData come second and win, so a
        // parent with screen=home scoped with screen=ad gives screen=ad. merge ignores null, so
        // withScope(null) just copies the parent.
        ContextData contextData2 = new ContextData();
        contextData2.merge(this.context);
        contextData2.merge(contextData);
        // The constructor copies contextData2 once more, so the new logger owns a separate map.
        return new LoggerImpl(this.hub, contextData2);
    }

    @Override // privonor.reporting.Logger
    public final void addBreadcrumb(String str) {
        this.hub.logInfoWithData(str, this.context.toMap());
    }

    @Override // privonor.reporting.Logger
    @NonNull
    public final Logger2 getHub() {
        return this.hub;
    }

    @Override // privonor.reporting.Logger
    public final void flush() {
        this.hub.reportNotImplemented(this.context.toMap());
    }

    @Override // privonor.reporting.Logger
    public final void logFatal(String str, String str2, Throwable th) {
        this.hub.recordEvent(str, str2, th, LogLevel.ERROR, this.context.toMap());
    }

    @Override // privonor.reporting.Logger
    public final void logDebug(@NonNull String str, @NonNull String str2) {
        this.hub.logInfoLevelWithData(str, str2, this.context.toMap());
    }
}
