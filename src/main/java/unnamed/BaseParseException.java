package unnamed;

/**
 * A failure to parse, with its message, such as CustomParseException.
 */
public class BaseParseException extends RuntimeException {
    public BaseParseException(String message) {
        super(message);
    }
}
