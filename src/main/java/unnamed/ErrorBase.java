package unnamed;

/**
 * An error with a numeric code and a message, such as CodedErrorException.
 */
public class ErrorBase extends Exception {
    public final int code;

    public ErrorBase(int code, String message) {
        super(message);
        this.code = code;
    }

    /** An error known by its name alone, with code 0. */
    public ErrorBase(String message) {
        this(0, message);
    }
}
