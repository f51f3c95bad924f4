package unnamed;

/**
 * Base of the project's unchecked exceptions that carry a message.
 */
public abstract class ExceptionBase extends RuntimeException {
    public ExceptionBase(String message) {
        super(message);
    }
}
