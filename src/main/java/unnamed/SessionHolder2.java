/*
 * A message that carries one session's data.
 */
package unnamed;

public final class SessionHolder2 extends MessageBase {
    public SessionData session;
}
