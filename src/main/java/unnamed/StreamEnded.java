/*
 * Pairs a session with the reason its stream ended, using value-style equality.
 */
package unnamed;

public final class StreamEnded implements StreamEndMarker {

    public Session session;

    public String reason;

    public final String toString() {
        return "StreamEnded(session=" + session + ", reason=" + reason + ")";
    }

    @Override
    public final int hashCode() {
        // A null session or reason throws here.
        return session.hashCode() * 31 + reason.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamEnded)) {
            return false;
        }
        StreamEnded otherAd = (StreamEnded) other;
        // The session is compared by identity, so equal but distinct session objects make two
        // markers unequal.
        return session == otherAd.session && reason.equals(otherAd.reason);
    }
}
