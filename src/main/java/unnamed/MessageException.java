/*
 * Abstract checked exception that keeps its message in its own field. getMessage is final and
 * returns that field, so subclasses cannot change the message reported.
 */
package unnamed;

public abstract class MessageException extends Exception {
    public final String message;

    public MessageException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
