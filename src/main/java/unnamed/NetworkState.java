/*
 * Failure reason that wraps one NetworkError and hands equality, hashing and text to it.
 */
package unnamed;

public final class NetworkState implements FailureReason {
    public NetworkError error;

    /**
     * error must be non-null for equals and hashCode, because both call methods on it directly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NetworkState) {
            return this.error.equals(((NetworkState) obj).error);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Network(error=" + this.error + ")";
    }
}
