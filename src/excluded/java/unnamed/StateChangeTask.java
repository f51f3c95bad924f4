/*
 * Posts tab scope changes to two observer lists held by a DeferredActionQueue. Kind 0 activates:
 * observers from tertiaryState get the scope, or null when it is released, compared with
 * lastSecondary, and observers from secondaryState get the raw scope, compared with lastPrimary.
 * Each list is notified only when its value differs from the one last recorded, which is then
 * updated. Any other kind sends onDeactivated under the same comparisons but records nothing.
 */
package unnamed;

public final class StateChangeTask implements Runnable {
    public final byte kind;
    public DeferredActionQueue holder;
    public TabScope newState;
    public ServiceLocator payload;

    public StateChangeTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                DeferredActionQueue queue = holder;
                TabScope newState = this.newState;
                ServiceLocator payload = this.payload;
                ItemIterator uiState = queue.secondaryState;
                ItemIterator webState = queue.tertiaryState;

                // A released scope is reported to observers as no scope
                TabScope previous = null;
                if (newState != null && !newState.isReleased()) {
                    previous = newState;
                }

                // Compared by reference, so posting the same scope twice notifies once; a released
                // scope and a null scope both count as null here.
                if (queue.lastSecondary != previous) {
                    // Rewinding first makes the shared iterator start from the first observer on
                    // every run.
                    webState.rewind();
                    while (webState.hasNext()) {
                        ((TabObserver3) webState.next()).onActivated(previous, payload);
                    }
                    // Recorded after notifying, so the next run compares against this value.
                    queue.lastSecondary = previous;
                }

                // These observers get newState as is, even when it has been released.
                if (queue.lastPrimary != newState) {
                    uiState.rewind();
                    while (uiState.hasNext()) {
                        ((TabObserver3) uiState.next()).onActivated(newState, payload);
                    }
                    queue.lastPrimary = newState;
                }
                return;
            }

            default: {
                DeferredActionQueue queue = holder;
                TabScope newState = this.newState;
                ServiceLocator payload = this.payload;
                ItemIterator uiState = queue.secondaryState;
                ItemIterator webState = queue.tertiaryState;

                // A released scope is reported to observers as no scope
                TabScope previous = null;
                if (newState != null && !newState.isReleased()) {
                    previous = newState;
                }

                // Deactivation reads lastSecondary and lastPrimary but leaves them unchanged.
                if (queue.lastSecondary != previous) {
                    webState.rewind();
                    while (webState.hasNext()) {
                        ((TabObserver3) webState.next()).onDeactivated(previous, payload);
                    }
                }

                if (queue.lastPrimary != newState) {
                    uiState.rewind();
                    while (uiState.hasNext()) {
                        ((TabObserver3) uiState.next()).onDeactivated(newState, payload);
                    }
                }
                return;
            }
        }
    }
}
