package unnamed;

/**
 * An exception that keeps the error source of the step that failed.
 */
public class SourcedException extends Exception {
    public final ErrorSource2 source;

    public SourcedException(ErrorSource2 source, String message) {
        super(message);
        this.source = source;
    }
}
