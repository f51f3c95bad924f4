/*
 * Extends SessionFactory with a five-argument createSession that returns a Session.
 */
package unnamed;

public interface SessionFactory4 extends SessionFactory {
    Session createSession(String arg1, Identifiable arg2, int arg3, int arg4, boolean arg5);
}
