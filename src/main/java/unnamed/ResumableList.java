package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A list of listeners that may be changed while it is being iterated: a listener removed during
 * an iteration is skipped from then on, one added is reached by the iterations that run, and the
 * list is compacted once no iteration runs.
 */
public class ResumableList implements Iterable {
    public final ArrayList items = new ArrayList();
    public int iterationDepth;
    public int count;
    public boolean needsCompaction;

    /** Adds the listener unless it is null or there already; true when it was added. */
    public final boolean add(Object item) {
        if (item == null || items.contains(item)) {
            return false;
        }
        items.add(item);
        count++;
        return true;
    }

    public final boolean addObserver(Object item) {
        return add(item);
    }

    /** Removes the listener; while iterating, its slot is cleared and dropped later. */
    public final boolean remove(Object item) {
        int index;
        if (item == null || (index = items.indexOf(item)) == -1) {
            return false;
        }
        if (iterationDepth == 0) {
            items.remove(index);
        } else {
            needsCompaction = true;
            items.set(index, null);
        }
        count--;
        return true;
    }

    public final boolean removeObserver(Object item) {
        return remove(item);
    }

    public final void clear() {
        count = 0;
        if (iterationDepth == 0) {
            items.clear();
            return;
        }
        int size = items.size();
        needsCompaction |= size != 0;
        for (int i = 0; i < size; i++) {
            items.set(i, null);
        }
    }

    public final boolean isEmpty() {
        return count == 0;
    }

    public final int size() {
        return count;
    }

    /** The listener at the index, or null where one was removed during an iteration. */
    public final Object get(int index) {
        return items.get(index);
    }

    @Override
    public Iterator iterator() {
        return new ItemIterator(this);
    }

    final void endIteration() {
        iterationDepth--;
        if (iterationDepth <= 0 && needsCompaction) {
            needsCompaction = false;
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i) == null) {
                    items.remove(i);
                }
            }
        }
    }
}
