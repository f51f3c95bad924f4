package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

/**
 * Walks the entries of a StateMapHolder one ahead: nextEntry is the one to come, currentEntry the
 * one last passed, which remove() deletes from the map. A change of the map that the iterator did
 * not make fails with ConcurrentModificationException.
 */
public abstract class StateMapIteratorBase {
    public StateMapHolder map;
    public Iterator iterator;
    public int modification;
    public Object currentEntry;
    public Object nextEntry;

    public final void advance() {
        currentEntry = nextEntry;
        nextEntry = iterator.hasNext() ? iterator.next() : null;
    }

    public final boolean hasNext() {
        return nextEntry != null;
    }

    public final void remove() {
        checkModification();
        Map.Entry entry = (Map.Entry) currentEntry;
        if (entry == null) {
            throw new IllegalStateException();
        }
        map.remove(entry.getKey());
        currentEntry = null;
        modification = map.readable().modification;
    }

    public final void checkModification() {
        if (map.readable().modification != modification) {
            throw new ConcurrentModificationException();
        }
    }
}
