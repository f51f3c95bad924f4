/*
 * Walks a list backwards by turning each forward move of the delegate iterator into a backward one
 * and the reverse. Indices are mirrored against the owner's size, so owner and delegate must both
 * be set before the first call.
 */
package unnamed;

import java.util.ListIterator;

/**
 * Iterates a reversed list view by walking the wrapped list's iterator backwards.
 */
public final class WindowedListIterator implements ListIterator {
    public final byte kind;
    public WindowedListView owner;
    public ListIterator delegate;

    public WindowedListIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasNext();
    }

    @Override
    public Object previous() {
        return delegate.next();
    }

    @Override
    public int nextIndex() {
        // The index is mirrored against the owner's size: with size 5 and a delegate previousIndex
        // of 3, the next reversed index is 5 - 1 - 3 = 1.
        return owner.size() - 1 - delegate.previousIndex();
    }

    @Override
    public int previousIndex() {
        return owner.size() - 1 - delegate.nextIndex();
    }

    @Override
    public void remove() {
        delegate.remove();
    }

    @Override
    public void set(Object element) {
        delegate.set(element);
    }

    @Override
    public void add(Object element) {
        delegate.add(element);
        // Stepping the delegate back over the added element puts it on the reversed view's
        // previous side, so a following next returns what it would have before the add.
        delegate.previous();
    }
}
