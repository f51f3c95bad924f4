/*
 * A failure result identified by an integer error code, with value equality. Two instances are
 * equal exactly when their codes match, and hashCode is derived from the same code.
 */
package unnamed;

public final class FailureResult2 implements OperationResult2 {
    public int errorCode;

    @Override
    public final boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof FailureResult2)) return false;
        FailureResult2 failure = (FailureResult2) that;
        return errorCode == failure.errorCode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(errorCode);
    }

    @Override
    public final String toString() {
        // The text is built by joining the code with the Failure(errorCode= prefix and the )
        // suffix.
        return TextUtils2.join(errorCode, "Failure(errorCode=", ")");
    }
}
