package unnamed;

/**
 * Where reading a value gives up: the value that can't be used is named in the exception.
 */
public final class ParcelReadFailure {
    private ParcelReadFailure() {
    }

    /** Throws IllegalArgumentException with the message followed by the value. */
    public static void reportInvalid(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    /** Throws IllegalStateException with the message and its cause, as expression errors are thrown. */
    public static void reportError(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }
}
