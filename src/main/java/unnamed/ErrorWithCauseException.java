/*
 * CodedException that passes a code, a cause and an optional message unchanged to the superclass.
 */
package unnamed;

public final class ErrorWithCauseException extends CodedException {
    public ErrorWithCauseException(int i, Exception exc) {
        super(i, exc);
    }

    public ErrorWithCauseException(int i, Exception exc, String str) {
        super(i, exc, str);
    }
}
