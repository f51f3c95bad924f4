package unnamed;

/** A failure that a request or poll ends with: its message and, where there is one, its cause. */
public class PollingException extends Exception {
    public final String messageText;

    public PollingException(String message, Throwable cause) {
        super(message, cause);
        this.messageText = message;
    }
}
