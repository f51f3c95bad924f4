/*
 * An exception whose message and cause go straight to NamedException.
 */
package unnamed;

public final class WrappedIOException extends NamedException {
    public WrappedIOException(String str, Throwable cause) {
        super(str, cause);
    }
}
