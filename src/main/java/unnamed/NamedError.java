/*
 * ErrorBase subclass that carries only a message, passed straight to the superclass.
 */
package unnamed;

public final class NamedError extends ErrorBase {

    public NamedError(String message) {
        super(message);
    }
}
