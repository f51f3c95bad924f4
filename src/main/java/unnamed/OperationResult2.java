package unnamed;

/**
 * The outcome of an operation; FailureResult2 is the failed case with its error code.
 */
public interface OperationResult2 {
}
