/*
 * Plain mutable holder for a single PanelBridge state, with no behavior of its own.
 */
package unnamed;

public final class StateHolder14 {
    public PanelBridge state;
}
