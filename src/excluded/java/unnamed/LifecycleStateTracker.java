package unnamed;

import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleStateTracker {
    public StateObserver observer;
    public Lifecycle$State currentState;

    public final void dispatchEvent(LifecycleOwner owner, StateEvent event) {
        Lifecycle$State nextState = event.targetState();
        Lifecycle$State currentState = this.currentState;
        // During the callback the observer sees the lower of the old and target states; the target
        // state is stored only afterwards.
        this.currentState = nextState.compareTo(currentState) < 0 ? nextState : currentState;
        this.observer.onStateChanged(owner, event);
        this.currentState = nextState;
    }
}
