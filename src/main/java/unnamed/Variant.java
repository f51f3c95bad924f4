/*
 * Four shared Variant constants with no state of their own, each a separate instance.
 */
package unnamed;

public final class Variant extends VariantBase {
    public static final Variant FIRST = new Variant();
    public static final Variant SECOND = new Variant();
    public static final Variant THIRD = new Variant();
    public static final Variant FOURTH = new Variant();
}
