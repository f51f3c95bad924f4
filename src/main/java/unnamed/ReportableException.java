package unnamed;

/**
 * An exception that is reported: its message, the exception that caused it, whether it is
 * reported as already handled, and the kind of report.
 */
public class ReportableException extends RuntimeException {
    public final boolean handled;
    public final int kind;

    public ReportableException(String message, Exception cause, boolean handled, int kind) {
        super(message, cause);
        this.handled = handled;
        this.kind = kind;
    }
}
