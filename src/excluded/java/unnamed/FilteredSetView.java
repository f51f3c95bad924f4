/*
 * Presents the elements of a backing collection that pass a filter as a live Set view. Reads such
 * as size, isEmpty and contains query the backing collection on every call, so they cost a full
 * pass and reflect later changes. Writes go straight to the backing collection: additions must
 * pass the filter or fail an argument check, and removals only touch elements that pass the
 * filter, leaving the rest in place.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSetView extends AbstractCollection implements Set {
    public final Collection delegate;
    public final ElementFilter predicate;

    /**
     * Collects the filtered elements into a list first, so the array is sized to the filtered
     * count rather than the backing size.
     */
    @Override
    public final Object[] toArray(Object[] array) {
        Iterator it = iterator();
        ArrayList arrayList = new ArrayList();
        while (((FilteringIterator) it).hasNext()) {
            arrayList.add(((FilteringIterator) it).next());
        }
        return arrayList.toArray(array);
    }

    public FilteredSetView(Collection collection, ElementFilter filter) {
        this.delegate = collection;
        this.predicate = filter;
    }

    @Override
    public final boolean add(Object obj) {
        Preconditions2.checkArgument(this.predicate.apply(obj));
        return this.delegate.add(obj);
    }

    /**
     * Checks every element before adding any, so one rejected element stops the whole call.
     */
    @Override
    public final boolean addAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Preconditions2.checkArgument(this.predicate.apply(it.next()));
        }
        return this.delegate.addAll(collection);
    }

    /**
     * Removes from the backing collection exactly the elements the filter accepts; refused
     * elements survive.
     */
    @Override
    public final void clear() {
        Iterable<Object> iterable = this.delegate;
        boolean z = iterable instanceof RandomAccess;
        ElementFilter filter = this.predicate;
        if (z && (iterable instanceof List)) {
            // compact the kept elements to the front, then drop the tail
            List list = (List) iterable;
            int i = 0;
            for (int i2 = 0; i2 < list.size(); i2++) {
                Object obj = list.get(i2);
                // For [a, B, c] where only B passes, c is copied down to index 1 and the tail from
                // index 2 is cleared, leaving [a, c].
                if (!filter.apply(obj)) {
                    if (i2 > i) {
                        try {
                            list.set(i, obj);
                        } catch (IllegalArgumentException | UnsupportedOperationException e) {
                            FilterSupport.removeMatching(list, filter, i, i2);
                            return;
                        }
                    }
                    i++;
                }
            }
            list.subList(i, list.size()).clear();
            return;
        }
        // Lists without random access, and other collections, are cleared through their iterator
        // instead.
        Iterator<Object> it = iterable.iterator();
        while (it.hasNext()) {
            if (filter.apply(it.next())) {
                it.remove();
            }
        }
    }

    /**
     * The backing collection may throw on a foreign type or on null, which counts as not
     * contained. A contained element still counts only if it passes the filter.
     */
    @Override
    public final boolean contains(Object obj) {
        Collection collection = this.delegate;
        collection.getClass();
        boolean contained = false;
        try {
            contained = collection.contains(obj);
        } catch (ClassCastException | NullPointerException e) {
        }
        if (contained) {
            return this.predicate.apply(obj);
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return UiHelpers.setsEqual(obj, this);
    }

    @Override
    public final int hashCode() {
        return UiHelpers.setHashCode(this);
    }

    /**
     * Reports empty unless some backing element passes the filter; the scan stops at the first
     * match, and a null iterator marks that it ran out.
     */
    @Override
    public final boolean isEmpty() {
        Iterator<Object> it = this.delegate.iterator();
        ElementFilter filter = this.predicate;
        while (true) {
            if (it.hasNext()) {
                if (filter.apply(it.next())) {
                    break;
                }
            } else {
                it = null;
                break;
            }
        }
        return it == null;
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = this.delegate.iterator();
        iterator.getClass();
        return new FilteringIterator(iterator, this.predicate);
    }

    /**
     * Only elements visible in the view are removed, so an element the filter refuses stays in the
     * backing collection.
     */
    @Override
    public final boolean remove(Object obj) {
        return contains(obj) && this.delegate.remove(obj);
    }

    /**
     * Removes elements that both pass the filter and appear in the given collection, and returns
     * true if any were removed.
     */
    @Override
    public final boolean removeAll(Collection collection) {
        Iterator<Object> it = this.delegate.iterator();
        ElementFilter filter = this.predicate;
        boolean modified = false;
        while (it.hasNext()) {
            Object next = it.next();
            if (filter.apply(next) && collection.contains(next)) {
                it.remove();
                modified = true;
            }
        }
        return modified;
    }

    /**
     * Removes filtered elements that are missing from the given collection; elements the filter
     * refuses are never removed.
     */
    @Override
    public final boolean retainAll(Collection collection) {
        Iterator<Object> it = this.delegate.iterator();
        ElementFilter filter = this.predicate;
        boolean modified = false;
        while (it.hasNext()) {
            Object next = it.next();
            if (filter.apply(next) && !collection.contains(next)) {
                it.remove();
                modified = true;
            }
        }
        return modified;
    }

    /**
     * Counts by scanning, so the result is the number of passing elements at call time.
     */
    @Override
    public final int size() {
        Iterator<Object> it = this.delegate.iterator();
        int i = 0;
        while (it.hasNext()) {
            if (this.predicate.apply(it.next())) {
                i++;
            }
        }
        return i;
    }

    @Override
    public final Object[] toArray() {
        Iterator it = iterator();
        ArrayList arrayList = new ArrayList();
        while (((FilteringIterator) it).hasNext()) {
            arrayList.add(((FilteringIterator) it).next());
        }
        return arrayList.toArray();
    }
}
