package unnamed;

/**
 * A value that JSON parsing could not read: missing, of the wrong type or invalid.
 */
public class ParsingException extends RuntimeException {
    public ParsingException(String message) {
        super(message);
    }

    public ParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
