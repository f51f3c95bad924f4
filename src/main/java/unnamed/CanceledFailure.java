package unnamed;

/**
 * The failure for a request that the user cancelled.
 */
public final class CanceledFailure extends FailureValue {
    public CanceledFailure(String message) {
        super(message);
    }
}
