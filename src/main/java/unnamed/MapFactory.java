package unnamed;

import androidx.collection.ArrayMap;

import java.util.HashMap;

/**
 * Static helpers that the renaming put under one name: two-entry array maps, hash maps sized for
 * an expected count, map capacities and the ends of generated toString texts.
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
