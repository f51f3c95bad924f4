package unnamed;

/**
 * The unchecked exception of a template that MissingVariableException extends: its message and cause.
 */
public class TemplateException2 extends RuntimeException {
    public TemplateException2(String message, Throwable cause) {
        super(message, cause);
    }
}
