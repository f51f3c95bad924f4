package unnamed;

/**
 * A runtime exception that wraps another runtime exception as its cause.
 */
public class RuntimeWrapperException extends RuntimeException {
    public RuntimeWrapperException(String message, RuntimeException cause, int flags) {
        super(message, cause);
    }

    public RuntimeException getRuntimeCause() {
        return (RuntimeException) getCause();
    }
}
