/*
 * Holds the cursor state and index queries of a ListIterator whose subclasses supply next and
 * previous and move index themselves. Every mutating call throws UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

/**
 * A read-only list iterator over positions 0 to size - 1, at index; subclasses give next and
 * previous, and move the index.
 */
public abstract class IndexedListIterator implements ListIterator {
    public int index;
    public final int size;

    protected IndexedListIterator(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        // The cursor sits between elements. With size 3, hasNext holds at index 0, 1 and 2 and
        // fails at 3. nextIndex is index and previousIndex one less, so -1 at the start.
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
