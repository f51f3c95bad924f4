/*
 * Exception that adds no state; its three constructors pass a message, a message with a cause, or
 * a cause straight to BaseException.
 */
package unnamed;

public final class OperationException extends BaseException {

    public OperationException(
            String message
    ) {
        super(message);
    }

    public OperationException(
            final String message,
            final Throwable cause
    ) {
        super(
                message,
                cause
        );
    }

    public OperationException(
            final Throwable cause
    ) {
        super(cause);
    }
}
