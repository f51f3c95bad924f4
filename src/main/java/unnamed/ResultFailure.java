package unnamed;

/**
 * The failure for a result that can't be processed, such as an unknown result code.
 */
public final class ResultFailure extends FailureValue {
    public ResultFailure(String message) {
        super(message);
    }
}
