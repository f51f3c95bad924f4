package unnamed;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

/**
 * Static helpers that the renaming put under one name: small maps built from keys and values or
 * pairs, map capacities, set copies and the ends of generated toString texts.
 */
public final class MapFactory {
    private MapFactory() {
    }

    /** A map of two entries; the last argument of the callers' form is not used. */
    public static ArrayMap arrayMapOf(Object key1, Object value1, Object key2, Object value2, int unused) {
        ArrayMap map = new ArrayMap(2);
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    public static ArrayMap of(Object key1, Object value1, Object key2, Object value2, int unused) {
        return arrayMapOf(key1, value1, key2, value2, unused);
    }

    public static <K, V> Map<K, V> of(Pair<? extends K, ? extends V> pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }

    public static <K, V> Map<K, V> single(Pair<? extends K, ? extends V> pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }

    public static <K, V> Map<K, V> singleton(Pair<? extends K, ? extends V> pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }

    @SafeVarargs
    public static <K, V> Map<K, V> fromPairs(Pair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>(capacityFor(pairs.length));
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    /** A hash map that holds expectedSize entries without growing. */
    public static <K, V> HashMap<K, V> withExpectedSize(int expectedSize) {
        return new HashMap<>(capacityFor(expectedSize));
    }

    /** The initial capacity of a hash map that holds size entries at the default load factor. */
    public static int capacityFor(int size) {
        if (size < 0) {
            return size;
        }
        if (size < 3) {
            return size + 1;
        }
        return size < (1 << 30) ? (int) (size / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static <T> Set<T> copySet(Set<? extends T> set) {
        return new LinkedHashSet<>(set);
    }

    public static String appendFloat(float value, String tail, StringBuilder builder) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
