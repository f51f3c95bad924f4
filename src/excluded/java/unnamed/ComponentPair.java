/*
 * Mutable pair that holds a component view and its callback model.
 */
package unnamed;

public final class ComponentPair {

    public ComponentView view;

    public TaggedCallback2 model;
}
