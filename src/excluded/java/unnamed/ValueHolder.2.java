package unnamed;

/**
 * Mutable holder for a single TypedSupplier, null until assigned.
 */
public final class ValueHolder {
    public TypedSupplier value;
}
