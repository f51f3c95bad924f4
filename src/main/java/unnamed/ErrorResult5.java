/*
 * Immutable error outcome that wraps error details with value-based equality.
 */
package unnamed;

public final class ErrorResult5 implements ResultState {
    public final ErrorDetails error;

    public ErrorResult5(ErrorDetails error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult5)) {
            return false;
        }
        ErrorResult5 that = (ErrorResult5) other;
        // Equality and hashing both delegate to error, so error must be non-null or they throw
        // NullPointerException.
        return this.error.equals(that.error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
