/*
 * Key view over a MapStorage. Each membership and size call asks the map, so the view reflects the
 * map's current contents. Iteration wraps the map's key iterator in a DelegatingIterator.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet extends BaseSet {
    public final MapStorage map;

    public MapKeySet(MapStorage map) {
        super(0);
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final int getSize() {
        return this.map.count();
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = this.map.keys().iterator();
        DelegatingIterator keyIterator = new DelegatingIterator((byte) 0);
        keyIterator.delegate = iterator;
        Logger6.record();
        return keyIterator;
    }
}
