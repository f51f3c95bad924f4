/*
 * Keeps entries in insertion order on a doubly linked list of Node objects running from mStart to
 * mEnd, and finds keys by a linear scan with equals. Each iterator() call registers a fresh
 * EntryIterator in the weak iterators map. remove() notifies every registered iterator before
 * unlinking, so iteration can continue across removals. equals, hashCode and toString all walk the
 * list through such iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class SafeIterableMap implements Iterable {
    public Node mEnd;
    public Node mStart;

    // Live iterators, notified when a node is removed.
    public final WeakHashMap iterators = new WeakHashMap();
    /**
     * Counts linked nodes. put and remove keep it in step, and equals uses it as a quick mismatch
     * test.
     */
    public int mSize = 0;

    /**
     * put never overwrites: for an existing key it returns the stored value and leaves it
     * unchanged. A new key is appended at mEnd, and null is returned.
     */
    public final Object put(Object obj, Object obj2) {
        Node existing;
        Node next = this.mStart;
        while (true) {
            existing = null;
            if (next == null) {
                break;
            }
            if (next.key.equals(obj)) {
                existing = next;
                break;
            }
            next = next.next;
        }
        if (existing != null) {
            return existing.value;
        }
        Node node = new Node();
        node.key = obj;
        node.value = obj2;
        ObjectHooks.afterInit();
        this.mSize++;
        Node node2 = this.mEnd;
        // An empty list, where mEnd is null, makes the new node both start and end.
        if (node2 == null) {
            this.mStart = node;
            this.mEnd = node;
        } else {
            node2.next = node;
            node.prev = node2;
            this.mEnd = node;
        }
        return null;
    }

    /**
     * Returns the removed value, or null when the key is absent.
     */
    public final Object remove(Object obj) {
        Node next = this.mStart;
        while (true) {
            if (next == null) {
                next = null;
                break;
            }
            if (next.key.equals(obj)) {
                break;
            }
            next = next.next;
        }
        if (next == null) {
            return null;
        }
        this.mSize--;
        // Iterators are told before any links change, while the node still knows its neighbours,
        // so they can step past it.
        if (!this.iterators.isEmpty()) {
            Iterator it = this.iterators.keySet().iterator();
            while (it.hasNext()) {
                ((SupportRemove) it.next()).onNodeRemoved(next);
            }
        }
        Node node = next.prev;
        Node node2 = next.next;
        if (node != null) {
            node.next = node2;
        } else {
            this.mStart = node2;
        }
        Node node3 = next.next;
        if (node3 != null) {
            node3.prev = node;
        } else {
            this.mEnd = node;
        }
        // Clearing the removed node's links keeps it from pointing back into the list.
        next.next = null;
        next.prev = null;
        return next.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap) obj;
        // Different sizes end the comparison at once. Otherwise entries are compared pairwise in
        // list order, so the same entries in another order are unequal.
        if (this.mSize != safeIterableMap.mSize) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = safeIterableMap.iterator();
        EntryIterator entryIterator;
        while (true) {
            entryIterator = (EntryIterator) it;
            if (!entryIterator.hasNext()) {
                break;
            }
            EntryIterator entryIterator2 = (EntryIterator) it2;
            if (!entryIterator2.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) entryIterator.next();
            Object entry2 = entryIterator2.next();
            if (entry == null && entry2 != null || entry != null && !entry.equals(entry2)) {
                return false;
            }
        }
        return !entryIterator.hasNext() && !((EntryIterator) it2).hasNext();
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (true) {
            EntryIterator entryIterator = (EntryIterator) it;
            if (!entryIterator.hasNext()) {
                return i;
            }
            // Summing entry hashes makes the result independent of order, so maps that equals
            // accepts always hash alike.
            i += ((Map.Entry) entryIterator.next()).hashCode();
        }
    }

    @Override
    public final Iterator iterator() {
        EntryIterator entryIterator = new EntryIterator();
        // The iterator records the start and end current at creation time.
        entryIterator.expectedEnd = this.mEnd;
        entryIterator.nextNode = this.mStart;
        WeakHashMap weakHashMap = this.iterators;
        weakHashMap.put(entryIterator, Boolean.FALSE);
        return entryIterator;
    }

    @Override
    public final String toString() {
        // Builds text such as [e1, e2], using each entry's toString with ", " between entries.
        StringBuilder sbAppend = new StringBuilder();
        sbAppend.append("[");
        Iterator it = iterator();
        while (((EntryIterator) it).hasNext()) {
            sbAppend.append(((Map.Entry) ((EntryIterator) it).next()).toString());
            if (((EntryIterator) it).hasNext()) {
                sbAppend.append(", ");
            }
        }
        sbAppend.append("]");
        return sbAppend.toString();
    }
}
