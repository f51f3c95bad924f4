/*
 * Unchecked exception that only passes a message and a cause on to RuntimeException.
 */
package unnamed;

public final class WrappedRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 520122866L;

    public WrappedRuntimeException(final String message, final Throwable e) {
        super(message, e);
    }
}
