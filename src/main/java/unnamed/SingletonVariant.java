/*
 * Stateless shared VariantBase, reached through INSTANCE.
 */
package unnamed;

public final class SingletonVariant extends VariantBase {
    public static final SingletonVariant INSTANCE = new SingletonVariant();
}
