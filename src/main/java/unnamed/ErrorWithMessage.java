/*
 * Exception that keeps its message in its own field, so getMessage returns exactly the message
 * passed in, even when it is null.
 */
package unnamed;

public final class ErrorWithMessage extends PollingException {

    public ErrorWithMessage(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
    }

    public final String message;

    @Override
    public String getMessage() {
        return message;
    }
}
