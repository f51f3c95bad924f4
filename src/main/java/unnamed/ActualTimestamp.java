/*
 * Immutable value holding a timestamp in milliseconds, with equality, hash and string form all
 * based on that one field, so instances with the same timestamp are interchangeable.
 */
package unnamed;

public final class ActualTimestamp implements TimestampInfo2 {

    public final long timestampMs;

    public ActualTimestamp(long timestampMs) {
        this.timestampMs = timestampMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActualTimestamp)) {
            return false;
        }
        return this.timestampMs == ((ActualTimestamp) obj).timestampMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestampMs);
    }

    @Override
    public final String toString() {
        return "Actual(timestampMs=" + this.timestampMs + ")";
    }
}
