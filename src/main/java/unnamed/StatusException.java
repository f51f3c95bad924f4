package unnamed;

/**
 * Only the message is set here; errorCode, details and retryable start at their defaults.
 */
public class StatusException extends java.lang.Exception {

    public int errorCode;

    public ErrorDetails details;

    public boolean retryable;

    public StatusException(String str) {
        super(str);
    }

    /** An error with its status code, caused by the given exception. */
    public StatusException(int errorCode, Exception cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
