/*
 * Passes lifecycle events to one observer while tracking the state that the observer sees during
 * each callback.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleStateTracker {
    public LifecycleEventObserver observer;
    public Lifecycle.State currentState;

    public final void dispatchEvent(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.State nextState = event.getTargetState();
        Lifecycle.State currentState = this.currentState;
        // During the callback the state is the lower of the old and target states. For example,
        // STARTED with ON_RESUME shows STARTED, then RESUMED afterwards. currentState must be
        // non-null before the first event.
        this.currentState = nextState.compareTo(currentState) < 0 ? nextState : currentState;
        this.observer.onStateChanged(owner, event);
        this.currentState = nextState;
    }
}
