package unnamed;

/**
 * The base of the project's own exceptions (OperationException, ErrorMessageException): a message,
 * a cause, or both.
 */
public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseException(Throwable cause) {
        super(cause);
    }
}
