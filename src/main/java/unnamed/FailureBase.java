package unnamed;

/**
 * The base class that PolicyFailure extends: it holds the failure's message.
 */
public abstract class FailureBase {
    public final String message;

    /** ExternalFailure keeps its text in a field of its own and passes no message. */
    protected FailureBase() {
        this(null);
    }

    protected FailureBase(String message) {
        this.message = message;
    }
}
