/*
 * Mutable holder for one SessionState reference, null until a caller assigns it.
 */
package unnamed;

public final class SessionHolder {
	public SessionState session;
}
