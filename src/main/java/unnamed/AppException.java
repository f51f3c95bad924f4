package unnamed;

/** The base of the app's own failures (TemplateException, MissingValueNodeException). */
public class AppException extends RuntimeException {
    public AppException() {
    }

    public AppException(String message) {
        super(message);
    }
}
