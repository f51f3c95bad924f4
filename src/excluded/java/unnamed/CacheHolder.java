/*
 * Plain mutable holder of four cache-related references, with no behaviour of its own.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

public final class CacheHolder {
    public Map entries;
    public WeakHashMap listeners;
    public CacheStore primary;
    public EntryRegistry secondary;
}
