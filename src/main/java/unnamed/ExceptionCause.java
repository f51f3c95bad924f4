package unnamed;

/** Thrown when a binary message doesn't decode: a bad header, size, pointer or enum value. */
public class ExceptionCause extends RuntimeException {
    public ExceptionCause(String message) {
        super(message);
    }
}
