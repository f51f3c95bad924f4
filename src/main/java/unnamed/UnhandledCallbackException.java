package unnamed;

/**
 * Thrown by CallbackFuture when a result or failure is delivered to a missing callback: the
 * value delivered is its cause.
 */
public class UnhandledCallbackException extends RuntimeException {
    public UnhandledCallbackException(Throwable cause) {
        super(cause);
    }
}
