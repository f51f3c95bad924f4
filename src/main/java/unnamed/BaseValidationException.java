package unnamed;

/**
 * The base of validation failures: a message that tells what is not valid.
 */
public class BaseValidationException extends RuntimeException {
    public BaseValidationException(String message) {
        super(message);
    }
}
