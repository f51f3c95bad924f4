/*
 * Holds one mutable ModelState reference and nothing else.
 */
package unnamed;

public final class ModelHolder2 {
    public ModelState state;
}
