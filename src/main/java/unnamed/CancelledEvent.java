/*
 * Result value carrying a cancel reason, compared and hashed by that reason alone; equals accepts
 * two null reasons, while hashCode needs cancelReason to be non-null.
 */
package unnamed;

public final class CancelledEvent extends ProcessResult {
    public CancelReason cancelReason;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CancelledEvent)) return false;
        CancelledEvent that = (CancelledEvent) other;
        return cancelReason == that.cancelReason;
    }

    @Override
    public final int hashCode() {
        return cancelReason.hashCode();
    }

    @Override
    public final String toString() {
        return "Canceled(cancelReason=" + cancelReason + ')';
    }
}
