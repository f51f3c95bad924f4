package unnamed;

import java.util.Map;

/**
 * Collects the providers of a map factory (p3u), keyed like the map it provides; a holds them in
 * insertion order.
 */
public final class o3u {
    public Map a;

    public o3u(int expectedSize) {
    }
}
