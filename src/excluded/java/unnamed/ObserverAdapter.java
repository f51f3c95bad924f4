/*
 * Routes lifecycle callbacks to one of two targets chosen by kind: 0 treats target as a
 * SuggestController, and any other value treats it as a KeyConflictsEntry. On destroy it detaches
 * the target's observers and listener. On resume it either refreshes suggest visibility from the
 * current state or runs every registered runnable. target must be set to the type matching kind
 * before callbacks arrive, or the casts fail.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.yandex.browser.passman.KeyConflictsController;

/**
 * Adapter for lifecycle observers to implement interface methods.
 */
public final class ObserverAdapter implements LifecycleObserver4 {
    public Object target; // SuggestController | KeyConflictsEntry
    /**
     * Fixed at construction; only 0 is checked, and every other value takes the default branch.
     */
    public final byte kind;

    public ObserverAdapter(byte b) {
        this.kind = b;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            case 0:
                // Both the state subscription and the listener are removed, so neither outlives
                // the lifecycle owner.
                SuggestController controller = (SuggestController) this.target;
                ((SuggestState2) controller.suggestState).state.unsubscribe((ValueObserver) controller.stateObserver);
                ListenerRegistry registry = (ListenerRegistry) controller.listenerRegistry;
                SuggestListener listener = (SuggestListener) controller.listener;
                registry.listeners.removeObserver(listener);
                return;
            default:
                KeyConflictsEntry entry = (KeyConflictsEntry) this.target;
                KeyConflictsController conflictsController = entry.conflictsController;
                ConflictsObserver observer = entry.observer;
                conflictsController.observers.removeObserver(observer);
                return;
        }
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        // Check the kind of adapter and act accordingly
        switch (this.kind) {
            case 0:
                SuggestState2 suggestState2 = (SuggestState2) ((SuggestController) this.target).suggestState;
                SuggestController controller = (SuggestController) this.target;
                final SuggestState2 suggestState = suggestState2;
                // The visibility call gets the inverse of this value: false when the state is
                // true, true when it is false; the second argument is false either way.
                boolean z = ((Boolean) suggestState.state.current()).booleanValue();

                ConfigHolder29 configHolder = (ConfigHolder29) controller.suggestConfig;

                PanelKind suggest = PanelKind.SUGGEST;
                if (z) {
                    configHolder.updateSuggestVisibility(false, false);
                } else {
                    configHolder.updateSuggestVisibility(true, false);
                }
                break;

            default:
                ItemList6 observers = ((KeyConflictsEntry) this.target).observers;
                // Runs each Runnable in the entry's observers, in iteration order, on every
                // resume.
                ItemIterator it = StringFormat.iterate(observers, observers);
                while (it.hasNext()) {
                    ((Runnable) it.next()).run();
                }
                break;
        }
    }
}
