/*
 * Value object for a retry attempt number: tags are equal exactly when attempt matches, and
 * hashCode is the Integer hash of attempt, keeping the two consistent.
 */
package unnamed;

public final class RetryAttemptTag {
    public int attempt;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetryAttemptTag)) {
            return false;
        }
        RetryAttemptTag that = (RetryAttemptTag) other;
        return attempt == that.attempt;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(attempt);
    }

    @Override
    public String toString() {
        return TextUtils2.format(attempt, "RetryAttemptTag(attempt=", ")");
    }
}
