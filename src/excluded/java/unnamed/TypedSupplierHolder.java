/*
 * Mutable box holding one TypedSupplier, null until assigned.
 */
package unnamed;

public final class TypedSupplierHolder {
    public TypedSupplier value;
}
