package unnamed;

/**
 * The base class that PolicyFailure extends: it holds the failure's message.
 */
public abstract class FailureBase {
    public final String message;

    protected FailureBase(String message) {
        this.message = message;
    }
}
