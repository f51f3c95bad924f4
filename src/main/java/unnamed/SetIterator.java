package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Iterates the keys of a map's entries; remove takes the entry out of the map. */
public final class SetIterator implements Iterator {
    public final Iterator<Map.Entry> entries;

    public SetIterator(Iterator<Map.Entry> entries) {
        this.entries = entries;
    }

    @Override
    public final boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public final Object next() {
        return this.entries.next().getKey();
    }

    @Override
    public final void remove() {
        this.entries.remove();
    }
}
