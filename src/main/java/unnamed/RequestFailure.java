package unnamed;

/**
 * A request that failed; subclasses say why.
 */
public abstract class RequestFailure extends Exception {
    public RequestFailure(String message) {
        super(message);
    }
}
