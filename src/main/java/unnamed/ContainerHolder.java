/*
 * Mutable holder for a single container state, set and read by callers.
 */
package unnamed;

public final class ContainerHolder {
    public ContainerState state;
}
