/*
 * Forwards state changes to controller.callback when one is set, passing true if the change is
 * pending or active, together with its details; page and mode changes are ignored.
 */
package unnamed;

public final class StateEventListener
        implements StateObserver {
    public StateController controller;

    @Override
    public final void onStateChanged(StateChange change) {
        StateCallback callback = controller.callback;

        if (callback == null)
            return;

        boolean resolvedValue = change.pending || change.active;

        callback.onStateResolved(resolvedValue, change.details);
    }

    @Override
    public final void onPageStateChanged(PageState pageState) {
    }

    @Override
    public final void onModeChanged(ModeChange modeChange) {
    }
}
