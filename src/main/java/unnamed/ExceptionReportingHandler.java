/*
 * Uncaught-exception handler that reports a crash to the client when the stack trace contains a
 * configured package. It then passes the exception to the handler installed before it, unless the
 * config suppresses that or there is none. A failure while reporting is reported through
 * reportError, and if that also fails, through ResultUtils.reportFailure. The previous handler
 * still runs on every path, and an error from that last fallback is rethrown after it.
 */
package unnamed;

import java.util.Set;

public final class ExceptionReportingHandler implements Thread.UncaughtExceptionHandler {
    public final NetworkSource client;
    public final Thread.UncaughtExceptionHandler previousHandler;
    public final ReportingConfig config;

    public ExceptionReportingHandler(NetworkSource client, Thread.UncaughtExceptionHandler previousHandler, ReportingConfig config) {
        this.client = client;
        this.previousHandler = previousHandler;
        this.config = config;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        NetworkSource client = this.client;
        Thread.UncaughtExceptionHandler previousHandler = this.previousHandler;
        ReportingConfig config = this.config;
        boolean suppressPrevious = config.suppressPreviousHandler;
        try {
            Set packages = config.reportPackages;
            // A null package set is treated as empty.
            if(packages == null) {
                packages = kotlin.collections.SetsKt.emptySet();
            }
            Set defaultPackages = StackTraceFilter.defaultPackages;
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            if(StackTraceFilter.containsAny(stackTrace, packages)) {
                client.reportUnhandledException(throwable);
            }
            if(suppressPrevious || previousHandler == null) {
                return;
            }
        }
        catch(Throwable reportFailure) {
            try {
                client.reportError("Failed to report uncaught exception", reportFailure);
            }
            catch(Throwable errorFailure) {
                try {
                    ResultUtils.reportFailure(errorFailure);
                }
                catch(Throwable fatal) {
                    if(!suppressPrevious && previousHandler != null) {
                        previousHandler.uncaughtException(thread, throwable);
                    }
                    throw fatal;
                }
                if(!suppressPrevious && previousHandler != null) {
                    previousHandler.uncaughtException(thread, throwable);
                    return;
                }
                return;
            }
            if(!suppressPrevious && previousHandler != null) {
                previousHandler.uncaughtException(thread, throwable);
            }
            return;
        }
        // Reached only when a previous handler exists and is not suppressed, because the check
        // above returns otherwise.
        previousHandler.uncaughtException(thread, throwable);
    }
}
