package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

/** A sorted set view of the keys of a SortedMap that belongs to an owner collection. */
public abstract class AbstractSetWrapper extends BaseSetWrapper implements SortedSet {
    public AbstractSetWrapper(OwnerCollection owner, SortedMap map) {
        super(map);
    }

    public SortedMap getBackingMap() {
        return (SortedMap) this.map;
    }

    @Override
    public Comparator comparator() {
        return getBackingMap().comparator();
    }

    @Override
    public Object first() {
        return getBackingMap().firstKey();
    }

    @Override
    public Object last() {
        return getBackingMap().lastKey();
    }
}
