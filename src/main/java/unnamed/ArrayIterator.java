/*
 * Walks an Object array forward and backward using the index kept by IndexedListIterator.
 */
package unnamed;

public final class ArrayIterator extends IndexedListIterator {
    public Object[] items;

    @Override
    public final Object next() {
        if (hasNext()) {
            // The post-increment here and the pre-decrement in previous() mean that next followed
            // by previous returns the same element twice.
            return this.items[this.index++];
        }
        Logger3.noSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return this.items[--this.index];
        }
        Logger3.noSuchElement();
        return null;
    }

    public ArrayIterator(int index, int size) {
        super(index, size);
    }
}
