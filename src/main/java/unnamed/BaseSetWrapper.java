/*
 * Shows a map's keys as a set that holds no state of its own: size, contains and remove go
 * straight to the map, and iteration walks the map's entries.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/** A set view of a map's keys: reads and removals go to the map. */
public class BaseSetWrapper extends AbstractSet {
    public final Map map;

    public BaseSetWrapper(Map map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new SetIterator(this.map.entrySet().iterator());
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public boolean remove(Object key) {
        // containsKey, not the return value of map.remove, decides the result, so removing a key
        // that is mapped to null still reports that the set changed.
        if (!this.map.containsKey(key)) {
            return false;
        }
        this.map.remove(key);
        return true;
    }
}
