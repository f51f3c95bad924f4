package unnamed;

public final class ToggleState3 extends StateBase {
    public boolean enabled;
    public StateValue state;

    /**
     * The level is 1 when enabled and 0 otherwise.
     */
    @Override // unnamed.StateBase
    public final int getLevel() {
        return this.enabled ? 1 : 0;
    }

    @Override // unnamed.StateBase
    public final StateValue getState() {
        return this.state;
    }
}
