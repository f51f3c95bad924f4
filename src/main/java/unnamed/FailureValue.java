package unnamed;

/**
 * A failure that a callback reports: the exception that completes a future or resumes a
 * continuation with a failure.
 */
public class FailureValue extends Exception {
    public FailureValue(String message) {
        super(message);
    }
}
