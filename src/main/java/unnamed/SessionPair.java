/*
 * Immutable pairing of a SessionKey with a SessionValue. Either may be null.
 */
package unnamed;

public final class SessionPair {
    public final SessionKey first;
    public final SessionValue second;

    public SessionPair(SessionKey first, SessionValue second) {
        this.first = first;
        this.second = second;
    }
}
