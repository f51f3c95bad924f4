/*
 * A mutable holder of one DataModel, null until it is assigned.
 */
package unnamed;

public final class ModelHolder6 {
    public DataModel model;
}
