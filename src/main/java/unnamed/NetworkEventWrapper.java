/*
 * Value wrapper for a network event; its equality, hash and string form all come from the wrapped
 * event.
 */
package unnamed;

public final class NetworkEventWrapper implements TrackedEvent {
    public NetworkEventData event;

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise both objects must be wrappers with equal
        // events. event must be non-null here and in hashCode.
        if (this != obj) {
            if (obj instanceof NetworkEventWrapper) {
                NetworkEventWrapper networkEventWrapper = (NetworkEventWrapper) obj;
                if (this.event.equals(networkEventWrapper.event)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkEvent(event=" + this.event + ")";
    }
}
