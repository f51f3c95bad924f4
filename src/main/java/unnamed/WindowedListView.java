/*
 * Adapts a backing AbstractList to MutableListBase by forwarding every operation to it. get, set
 * and removeAt convert indices through ListIndexes.toElementIndex; add and listIterator use
 * toPositionIndex. Size and clear go straight to the backing list. Both no-argument iterators
 * start at position 0.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;

public final class WindowedListView extends MutableListBase {
    public final AbstractList list;

    public WindowedListView(AbstractList abstractList) {
        super(0);
        this.list = abstractList;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object removeAt(int i) {
        return this.list.remove(ListIndexes.toElementIndex(i, this));
    }

    @Override
    public final void add(int i, Object obj) {
        this.list.add(ListIndexes.toPositionIndex(i, this), obj);
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final Object get(int i) {
        return this.list.get(ListIndexes.toElementIndex(i, this));
    }

    @Override
    public final int getSize() {
        return this.list.size();
    }

    /**
     * The backing list iterator is wrapped in a WindowedListIterator that also keeps a reference
     * to this view.
     */
    @Override
    public final ListIterator listIterator(int i) {
        WindowedListIterator iterator = new WindowedListIterator((byte) 0);
        iterator.owner = this;
        iterator.delegate = this.list.listIterator(ListIndexes.toPositionIndex(i, this));
        Logger6.trace();
        return iterator;
    }

    @Override
    public final Object set(int i, Object obj) {
        return this.list.set(ListIndexes.toElementIndex(i, this), obj);
    }
}
