package unnamed;

/**
 * sessionState stays null until it is assigned.
 */
public final class SessionStateHolder extends BaseActivityState {
	public SessionState sessionState;

	public SessionStateHolder() {}
}
