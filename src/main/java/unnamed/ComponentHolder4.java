/*
 * Mutable holder with four public fields: config, state, renderer and callbacks.
 */
package unnamed;

public final class ComponentHolder4 {
    public HolderConfig first;
    public HolderState second;
    public HolderRenderer third;
    public HolderCallbacks fourth;
}
