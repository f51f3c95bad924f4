package unnamed;

/**
 * The code's shared string steps: concatStrings joins its parts in order (what a string
 * template of several parts compiles to).
 */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    public static String concatStrings(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Folds a collection's hash into a running hash as a data class's hashCode does:
     * (seed + hash of the collection) * multiplier.
     */
    public static int hashCollection(java.util.Collection collection, int seed, int multiplier) {
        return (seed + collection.hashCode()) * multiplier;
    }
}
