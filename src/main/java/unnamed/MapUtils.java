package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.collections.MapsKt;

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

    /** The value under key; a missing key throws NoSuchElementException. */
    public static <K, V> V getOrThrow(Map<K, ? extends V> map, K key) {
        V value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** A map of the pairs in their order; a later pair wins on a shared key. */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
