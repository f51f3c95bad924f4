package unnamed;

import java.util.Map;

/**
 * The base of a multimap: its entries put one key and value at a time, read through asMap.
 */
public abstract class BaseMultimap {
    public BaseMultimap(int expectedKeys) {
    }

    public abstract boolean put(Object key, Object value);

    public abstract Map asMap();

    public boolean containsKey(Object key) {
        return asMap().containsKey(key);
    }
}
