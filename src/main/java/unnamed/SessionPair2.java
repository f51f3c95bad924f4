/*
 * Mutable pair of a session state and a session handle; both start as null.
 */
package unnamed;

public final class SessionPair2
{
    public SessionState first;
    public SessionHandle second;
}
