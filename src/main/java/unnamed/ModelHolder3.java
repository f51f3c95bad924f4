/*
 * Mutable holder with one public LazyValue field, set and read directly.
 */
package unnamed;

public final class ModelHolder3 {
    public LazyValue value;
}
