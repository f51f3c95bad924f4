package unnamed;

/**
 * A checked exception with no fields of its own.
 */
public final class CodecException extends Exception {
    public CodecException() {
    }

    public CodecException(String message, Throwable cause) {
        super(message, cause);
    }
}
