/*
 * Checked exception whose only constructor wraps an underlying cause.
 */
package unnamed;

public final class ProcessingException extends Exception {
    public ProcessingException(Throwable cause) {
        super(cause);
    }
}
