package unnamed;

/**
 * An exception with a numeric code and a message, such as CodedException.
 */
public class BaseCodedException extends Exception {
    public final int code;

    public BaseCodedException(int code, String message) {
        super(message);
        this.code = code;
    }
}
