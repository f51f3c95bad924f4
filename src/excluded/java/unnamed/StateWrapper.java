/*
 * A state event that carries one immutable state snapshot and returns it through getState.
 */
package unnamed;

public final class StateWrapper extends StateEvent {
    public final StateSnapshot state;

    public StateWrapper(StateSnapshot state) {
        this.state = state;
    }

    public final StateSnapshot getState() {
        return this.state;
    }
}
