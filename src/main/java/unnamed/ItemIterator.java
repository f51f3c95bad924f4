/*
 * Walks a ResumableList's items by index, skips null slots, and tells the list while a walk is
 * open. The constructor raises list.iterationDepth. finish calls list.endIteration once, when
 * hasNext or next runs out. reset reopens a finished walk.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a ResumableList as it is at each step: listeners removed meanwhile are skipped, those
 * added meanwhile are reached.
 */
public final class ItemIterator implements Iterator {
    public final ResumableList list;
    public int index;
    public boolean done;

    public ItemIterator(ResumableList list) {
        this.list = list;
        list.iterationDepth++;
    }

    @Override
    public final boolean hasNext() {
        // hasNext scans ahead on a copy of index without moving it. next repeats the scan and
        // advances.
        int i = index;
        while (i < list.items.size() && list.items.get(i) == null) {
            i++;
        }
        if (i < list.items.size()) {
            return true;
        }
        // The depth drops only when the walk reaches the end. An iterator left before then never
        // calls endIteration.
        finish();
        return false;
    }

    @Override
    public final Object next() {
        while (index < list.items.size() && list.items.get(index) == null) {
            index++;
        }
        if (index < list.items.size()) {
            return list.items.get(index++);
        }
        finish();
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    /** Starts the walk again from the first listener. */
    public final void reset() {
        index = 0;
        // Only a finished walk raises the depth again, so each open walk counts once.
        if (done) {
            done = false;
            list.iterationDepth++;
        }
    }

    private void finish() {
        // done makes repeated calls at the end release the list only once.
        if (!done) {
            done = true;
            list.endIteration();
        }
    }
}
