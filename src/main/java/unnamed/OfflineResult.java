/*
 * The fetch outcome for the offline case, wrapping the offline exception it reports. equals,
 * hashCode and toString all derive from that exception, so two results are equal exactly when
 * their exceptions are equal.
 */
package unnamed;

public final class OfflineResult implements FetchOutcome {

    public final OfflineException exception;

    public OfflineResult(OfflineException exception) {
        this.exception = exception;
    }

    @Override
    public final Exception getException() {
        return this.exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineResult)) {
            return false;
        }
        return this.exception.equals(((OfflineResult) obj).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Offline(exception=" + this.exception + ")";
    }
}
