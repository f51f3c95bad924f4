package unnamed;

import java.util.Collection;

/**
 * Collection helpers of the viewport adapters.
 */
public final class BlendModeMapper {
    private BlendModeMapper() {
    }

    /** True for null as for an empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
