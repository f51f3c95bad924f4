/*
 * Mutable holder for one HolderState value, with no logic of its own.
 */
package unnamed;

public final class StateHolder18 {
    public HolderState state;
}
