/*
 * Exposes a read-only state flow through getState, returning the field as it was set.
 */
package unnamed;

public final class StateProvider implements StateSource {
    public ReadOnlyStateFlow state;

    @Override
    public final ReadOnlyStateFlow getState() {
        return this.state;
    }
}
