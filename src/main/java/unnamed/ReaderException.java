/*
 * Checked exception that carries only a message.
 */
package unnamed;

public final class ReaderException extends Exception {

    public ReaderException(String message) {
        super(message);
    }
}
