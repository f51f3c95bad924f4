package unnamed;

/**
 * Only the message is set here; errorCode, details and retryable start at their defaults.
 */
public final class StatusException extends java.lang.Exception {

    public int errorCode;

    public ErrorDetails details;

    public boolean retryable;

    public StatusException(String str) {
        super(str);
    }
}
