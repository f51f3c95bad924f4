/*
 * Message-only subclass of BaseValidationException with a fixed serialVersionUID for
 * serialization.
 */
package unnamed;

public final class ValidationException extends BaseValidationException {
    private static final long serialVersionUID = 3283890091615336259L;

    public ValidationException(String message) {
        super(message);
    }
}
