/*
 * Coded exception that carries an int code together with the exception that caused it.
 */
package unnamed;

public final class WrappedException extends CodedException {
    public WrappedException(int code, Exception cause) {
        super(code, cause);
    }
}
