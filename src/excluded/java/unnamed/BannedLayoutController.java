/*
 * Holds a helper bound to a store under one fixed key; reset sends it null.
 */
package unnamed;

public final class BannedLayoutController {
	public final AppHelper2 bannedLayout;

	public BannedLayoutController(KeyValueStore taskQueue) {
		bannedLayout = new AppHelper2(taskQueue, "morda_banned_layout");
	}

	public final void reset() {
		bannedLayout.sendEvent(null);
	}
}
