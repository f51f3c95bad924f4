package unnamed;

/**
 * One call that LogCollector kept: tag, message, and the stack trace text or the exception.
 */
public final class CollectedLogEntry {
    public final String tag;
    public final String message;
    public final String stackTrace;
    public final Throwable exception;

    public CollectedLogEntry(String tag, String message, String stackTrace, Throwable exception) {
        this.tag = tag;
        this.message = message;
        this.stackTrace = stackTrace;
        this.exception = exception;
    }
}
