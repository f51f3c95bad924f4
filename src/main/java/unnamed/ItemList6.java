package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The observers of one source, each kept once and in the order added. Iteration runs over a copy,
 * so an observer may add or remove observers while they are notified.
 */
public class ItemList6 implements Iterable<Object> {
    private final ArrayList<Object> items = new ArrayList<>();

    /** Adds the observer unless it is null or already there; tells whether it was added. */
    public boolean add(Object observer) {
        if (observer == null || this.items.contains(observer)) {
            return false;
        }
        return this.items.add(observer);
    }

    public boolean remove(Object observer) {
        return this.items.remove(observer);
    }

    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    public int size() {
        return this.items.size();
    }

    public void clear() {
        this.items.clear();
    }

    @Override
    public Iterator<Object> iterator() {
        return new ArrayList<>(this.items).iterator();
    }
}
