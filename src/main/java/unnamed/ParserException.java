package unnamed;

/**
 * The unchecked exception that ParseError extends, with its message.
 */
public class ParserException extends RuntimeException {
    public ParserException(String message) {
        super(message);
    }
}
