/*
 * Activity state that also holds a SessionState.
 */
package unnamed;

public final class SessionStateHolder2 extends BaseActivityState {
	public SessionState sessionState;

	public SessionStateHolder2() {}
}
