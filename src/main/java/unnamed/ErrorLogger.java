/*
 * Parsing error sink whose behavior is chosen by kind: only kind 0 logs, and every other kind
 * ignores the exception.
 */
package unnamed;

public final class ErrorLogger implements ParseLogger {

    public final byte kind;

    public ErrorLogger(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onError(Exception exception) {
        switch (this.kind) {
            case 0: {
                // Kind 0 logs only when debug logging is on and the error level is loggable;
                // otherwise the exception is dropped.
                if (DebugLog.enabled) {
                    if (!LogSink.isLoggable(LogLevel.ERROR)) {
                        return;
                    }
                    DebugLog.error("ParsingErrorLogger", "An error occurred during parsing process", exception);
                    return;
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    private
    void logException(Exception exception) {}
}
