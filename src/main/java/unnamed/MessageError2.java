package unnamed;

/**
 * An error that carries a message text, as ErrorWithMessage2 hands it in.
 */
public class MessageError2 {
    public final String message;

    public MessageError2(String message) {
        this.message = message;
    }
}
