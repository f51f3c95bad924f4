/*
 * An application exception that carries only a message.
 */
package unnamed;

public final class TemplateException extends AppException {

    private static final long serialVersionUID = -189676278478L;

    public TemplateException(final String message) {
        super(message);
    }
}
