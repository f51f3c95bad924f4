package unnamed;

import java.util.Iterator;

/**
 * Passes every call on to its delegate, which must be set before use.
 */
public final class DelegatingIterator implements Iterator {
    public final byte kind;
    public Iterator delegate;

    public DelegatingIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
