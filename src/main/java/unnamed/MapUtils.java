package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map helpers of the code.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** A new map with the first map's entries, then the second's; the second wins on a shared key. */
    public static <K, V> LinkedHashMap<K, V> merge(Map<? extends K, ? extends V> first, Map<? extends K, ? extends V> second) {
        LinkedHashMap<K, V> merged = new LinkedHashMap<>(first);
        merged.putAll(second);
        return merged;
    }
}
