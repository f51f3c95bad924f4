/*
 * Wrapper that fixes one state value at construction and returns it from getState.
 */
package unnamed;

public final class StateWrapper2 extends StateHolderBase {
    public final StateValue state;

    public StateWrapper2(StateValue stateValue) {
        this.state = stateValue;
    }

    public final StateValue getState() {
        return this.state;
    }
}
