/*
 * State whose level is 1 when enabled and 0 otherwise, alongside a state value.
 */
package unnamed;

public final class ToggleState3 extends StateBase {
    public boolean enabled;
    public StateValue state;

    public final int getLevel() {
        return this.enabled ? 1 : 0;
    }

    public final StateValue getState() {
        return this.state;
    }
}
