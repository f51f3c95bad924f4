/*
 * Wraps a failure as a value: equality, hash code and the Error(error=...) string all come from
 * the error field alone, which must be non-null for equals and hashCode.
 */
package unnamed;

public final class ErrorState3 implements Marker33 {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState3)) {
            return false;
        }
        return this.error.equals(((ErrorState3) other).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }

    public FailureInfo error;
}
