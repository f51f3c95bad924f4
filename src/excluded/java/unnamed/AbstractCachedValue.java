/*
 * Holds one shared static comparator for CacheBase subclasses, built once when the class is first
 * loaded.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractCachedValue extends CacheBase {
    public static final SortComparator defaultKey;

    static {
        new ConcurrentHashMap<>(16, 0.75F, 2);
        defaultKey = new SortComparator((byte) 14);
    }
}
