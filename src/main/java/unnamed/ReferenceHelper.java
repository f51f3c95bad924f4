package unnamed;

/**
 * Adapts the providers of the two provider types to each other.
 */
public final class ReferenceHelper {
    private ReferenceHelper() {
    }

    /** A Provider5 that asks the given provider on each get; a null provider throws here. */
    public static Provider5 toProvider(Provider6 provider) {
        java.util.Objects.requireNonNull(provider);
        return provider::get;
    }
}
