package unnamed;

/**
 * A failure about the host: with a message and cause, or wrapping a cause.
 */
public class HostException extends RuntimeException {
    public HostException(String message, Throwable cause) {
        super(message, cause);
    }

    public HostException(Throwable cause) {
        super(cause);
    }
}
