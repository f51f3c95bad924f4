/*
 * Holds one mutable ExperimentsCoordinator reference and has no behavior.
 */
package unnamed;

public final class StateHolder11 {
    public ExperimentsCoordinator state;
}
