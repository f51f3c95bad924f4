package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * A map of keys to values in insertion order; MapKeySet is a view of its keys.
 */
public final class MapStorage {
    public final LinkedHashMap entries = new LinkedHashMap();

    public final boolean containsKey(Object key) {
        return this.entries.containsKey(key);
    }

    public final int count() {
        return this.entries.size();
    }

    public final Set keys() {
        return this.entries.keySet();
    }
}
