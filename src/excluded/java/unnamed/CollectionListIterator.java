/*
 * Wraps a list iterator over a WrappedCollection so that every call first runs refreshDelegate and
 * then forwards to the delegate, cast to ListIterator. add also increments the owner's modCount
 * and, if the collection was empty beforehand, calls addToMap.
 */
package unnamed;

import java.util.ListIterator;

public final class CollectionListIterator extends WrappedIterator implements ListIterator {
    public WrappedCollection map;

    public CollectionListIterator(WrappedCollection map) {
        super(map);
        this.map = map;
    }

    @Override
    public final void add(Object o) {
        // Emptiness is read before the insert because afterwards the collection holds o and would
        // never look empty, so addToMap runs only when the first element goes into an empty
        // collection.
        boolean wasEmpty = this.map.isEmpty();
        refreshDelegate();
        ((ListIterator) this.delegate).add(o);
        this.map.owner.modCount++;
        if (wasEmpty) {
            this.map.addToMap();
        }
    }

    public final boolean hasPrevious() {
        refreshDelegate();
        return ((ListIterator) this.delegate).hasPrevious();
    }

    public final int nextIndex() {
        refreshDelegate();
        return ((ListIterator) this.delegate).nextIndex();
    }

    public final Object previous() {
        refreshDelegate();
        return ((ListIterator) this.delegate).previous();
    }

    public final int previousIndex() {
        refreshDelegate();
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override
    public final void set(Object o) {
        refreshDelegate();
        ((ListIterator) this.delegate).set(o);
    }

    public CollectionListIterator(byte kind) {
        super(kind);
    }
}
