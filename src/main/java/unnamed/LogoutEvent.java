/*
 * Treats two events as equal when they have the same requestId and equal uids; hashCode combines
 * the same two values, so equal events hash alike. uid must be non-null for equals and hashCode.
 */
package unnamed;

public final class LogoutEvent implements AuthEvent {
    public int requestId;
    public AuthorizationUid uid;

    public final boolean equals(Object any) {
        boolean result;
        if (this != any) {
            if (any instanceof LogoutEvent && this.requestId == ((LogoutEvent) any).requestId && this.uid.equals(((LogoutEvent) any).uid)) {
                result = true;
            } else {
                result = false;
            }
            return result;
        }
        result = true;
        return result;
    }

    public final int hashCode() {
        // Example: requestId 1 gives 31 plus the uid's hash.
        return (Integer.hashCode(this.requestId) * 31) + this.uid.hashCode();
    }

    public final String toString() {
        return "Logout(requestId=" + this.requestId + ", uid=" + this.uid + ")";
    }
}
