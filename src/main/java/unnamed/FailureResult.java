/*
 * Wraps a Throwable as a failure value. Equality and hash code come from the error alone, and
 * toString renders "Failure(error=...)".
 */
package unnamed;

public final class FailureResult {
    public Throwable error;

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            // Two results are equal when they are the same object, or when both wrap errors that
            // are equal by equals.
            if (other instanceof FailureResult && error.equals(((FailureResult) other).error)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return MapFactory.appendAndClose(new StringBuilder("Failure(error="), this.error, ')');
    }
}
