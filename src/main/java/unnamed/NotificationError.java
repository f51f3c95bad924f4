package unnamed;

/**
 * Base of the errors that showing or scheduling a notification gives, with a message.
 */
public abstract class NotificationError {
    public final String message;

    public NotificationError(String message) {
        this.message = message;
    }
}
