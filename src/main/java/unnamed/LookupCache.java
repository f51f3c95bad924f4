/*
 * Pairs a concurrent map of entries with the loader. This class has no methods of its own.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class LookupCache {
    public ConcurrentHashMap entries;
    public LookupSource loader;
}
