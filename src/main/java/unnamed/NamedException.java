package unnamed;

/**
 * The unchecked exception that MessageException2 and WrappedIOException extend: a message, and a
 * cause where there is one.
 */
public class NamedException extends RuntimeException {
    public NamedException(String message) {
        super(message);
    }

    public NamedException(String message, Throwable cause) {
        super(message, cause);
    }
}
