/*
 * Mutable single-slot holder for a model snapshot, null until it is assigned.
 */
package unnamed;

public final class ModelHolder4 {
    public ModelSnapshot value;
}
