/*
 * Holds a ConcurrentHashMap, which rejects null keys and null values.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ThreadSafeCache {
    public ConcurrentHashMap cache;
}
