/*
 * Mutable holder for a single ValueHolder9 reference, starting null.
 */
package unnamed;

public final class ConfigHolder23 {
    public ValueHolder9 holder;
}
