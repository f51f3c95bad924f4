package unnamed;

import java.util.Iterator;

/** An iterator that can't remove: remove always throws UnsupportedOperationException. */
public abstract class ReadOnlyIterator implements Iterator {
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
