/*
 * Holds the component entries exactly as passed. A caller passing an explicit array shares that
 * array.
 */
package unnamed;

public final class ComponentSet {
    public final ComponentEntry[] components;

    public ComponentSet(final ComponentEntry... components) {
        this.components = components;
    }
}
