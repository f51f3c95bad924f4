package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A list view of one key's values in a ListValueMap. Every mutation keeps valueCount in step. The
 * key's map entry is added when the list goes from empty to non-empty and removed when it empties.
 * Sublists defer map membership to the root.
 */
public class WrappedCollection extends AbstractCollection implements List {
    public final WrappedCollection ancestor;
    public final Collection ancestorDelegate;
    public Collection delegate;
    public final Object key;
    public final ListValueMap owner;
    public final ListValueMap map;


    /**
     * Remove the element at the specified position in this list and update ancestor/delegate state.
     *
     * @param index the zero-based position of the element to remove from this list
     * @return the element previously at the specified position
     */
    @Override
    public final Object remove(int index) {
        refreshIfEmpty();
        // An index out of range throws before the count changes.
        Object result = ((List) this.delegate).remove(index);

        ListValueMap multimap = this.owner;
        multimap.valueCount--;
        removeIfEmpty();

        return result;
    }

    @Override
    public final void add(int index, Object obj) {
        refreshIfEmpty();
        // Emptiness must be read before the insert, because afterwards the list is never empty.
        boolean isDelegateEmpty = this.delegate.isEmpty();
        ((List) this.delegate).add(index, obj);

        ListValueMap multimap = this.owner;
        multimap.valueCount++;
        if (isDelegateEmpty) {
            addToMap();
        }
    }

    @Override
    public final ListIterator listIterator() {
        refreshIfEmpty();
        return new CollectionListIterator(this);
    }

    @Override
    public final boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }

        refreshIfEmpty();
        // Sizes taken before and after give the change. Example: 2 growing to 5 adds 3 to
        // valueCount.
        int size = this.delegate.size();
        boolean isSuccess = this.delegate.addAll(collection);
        if (isSuccess) {
            int oldSize = this.delegate.size();

            ValueMapBase valueMap = this.map;
            valueMap.valueCount = (oldSize - size) + valueMap.valueCount;
            // Only a list that was empty before is put into the map.
            if (size == 0) {
                addToMap();
            }
        }

        return isSuccess;
    }

    public WrappedCollection(ListValueMap multimap, Object obj, List list, WrappedCollection parent) {
        super();
        this.owner = multimap;
        // owner and map always hold the same multimap, so counts updated through either field land
        // in one place.
        this.map = multimap;
        this.key = obj;
        this.delegate = list;
        this.ancestor = parent;
        // The ancestor's delegate is captured here. refreshIfEmpty compares against it later.
        this.ancestorDelegate = parent == null ? null : parent.delegate;
    }

    public final void addToMap() {
        // Only the root writes to the map, so the map always holds the root's list rather than a
        // sublist.
        WrappedCollection wrappedCollection = this.ancestor;
        if (wrappedCollection != null) {
            wrappedCollection.addToMap();
        } else {
            this.map.entries.put(this.key, this.delegate);
        }
    }

    @Override
    public final boolean add(Object obj) {
        refreshIfEmpty();
        boolean isDelegateEmpty = this.delegate.isEmpty();
        boolean isSuccess = this.delegate.add(obj);
        if (isSuccess) {
            this.map.valueCount++;
            if (isDelegateEmpty) {
                addToMap();
            }
        }

        return isSuccess;
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }

        refreshIfEmpty();
        int size = this.delegate.size();
        boolean isSuccess = ((List) this.delegate).addAll(index, collection);
        if (isSuccess) {
            int oldSize = this.delegate.size();
            ValueMapBase multimap = this.owner;
            multimap.valueCount = (oldSize - size) + multimap.valueCount;
            if (size == 0) {
                addToMap();
            }
        }

        return isSuccess;
    }

    /**
     * Ensure this collection points to the map's current entry and detect concurrent modifications.
     *
     * <p>If the collection has no ancestor, its internal delegate is replaced with the collection
     * found in the backing map when the delegate is empty; if the ancestor-backed collection's
     * delegate changed unexpectedly, a concurrent modification is reported.</p>
     */
    public final void refreshIfEmpty() {
        WrappedCollection wrappedCollection = this.ancestor;
        if (wrappedCollection != null) {
            wrappedCollection.refreshIfEmpty();
            // A root that has replaced its delegate since this sublist was made makes the sublist
            // stale.
            if (wrappedCollection.delegate != this.ancestorDelegate) {
                Assertions.concurrentModification();
            }
        } else if (this.delegate.isEmpty()) {
            Collection collection = (Collection) this.map.entries.get(this.key);
            if (collection != null) {
                this.delegate = collection;
            }
        }
    }

    @Override
    public final void clear() {
        refreshIfEmpty();
        int size = this.delegate.size();
        // Clearing an empty list leaves the count and the map untouched.
        if (size == 0) {
            return;
        }

        this.delegate.clear();
        this.map.valueCount -= size;
        removeIfEmpty();
    }

    @Override
    public final boolean contains(Object obj) {
        refreshIfEmpty();
        return this.delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        refreshIfEmpty();
        return this.delegate.containsAll(collection);
    }

    /**
     * Remove this collection's stored entry from the owner map when the collection has become empty.
     *
     * <p>If this instance has an ancestor, the operation is delegated to that ancestor. If called on the
     * root wrapper and the wrapped delegate is empty, the corresponding key is removed from the owner's
     * backing map so the now-empty collection is no longer associated with its key.</p>
     */
    public final void removeIfEmpty() {
        WrappedCollection wrappedCollection = this.ancestor;
        if (wrappedCollection != null) {
            wrappedCollection.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.map.entries.remove(this.key);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns before any refresh.
        if (obj == this) {
            return true;
        }

        refreshIfEmpty();
        return this.delegate.equals(obj);
    }

    @Override
    public final Object get(int index) {
        refreshIfEmpty();
        return ((List) this.delegate).get(index);
    }

    @Override
    public final int hashCode() {
        refreshIfEmpty();
        return this.delegate.hashCode();
    }

    @Override
    public final int indexOf(Object obj) {
        refreshIfEmpty();
        return ((List) this.delegate).indexOf(obj);
    }

    @Override
    public final Iterator iterator() {
        refreshIfEmpty();
        return new WrappedIterator(this);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        refreshIfEmpty();
        return ((List) this.delegate).lastIndexOf(obj);
    }

    /**
     * Creates a ListIterator positioned at the given index that iterates over this collection's contents.
     *
     * @param index the index of the first element to be returned by the iterator
     * @return a ListIterator positioned at the specified index
     * @throws IndexOutOfBoundsException if the index is out of range
     */
    @Override
    public final ListIterator listIterator(int index) {
        refreshIfEmpty();
        CollectionListIterator listIterator = new CollectionListIterator((byte) 3);
        listIterator.list = this;
        ListIterator iterator = ((List) this.delegate).listIterator(index);
        listIterator.collection = this;
        // The iterator keeps the delegate it was created on.
        listIterator.snapshot = this.delegate;
        listIterator.iterator = iterator;
        Logger6.trace();
        return listIterator;
    }

    @Override
    public final boolean remove(Object obj) {
        refreshIfEmpty();
        boolean isSuccess = this.delegate.remove(obj);
        if (isSuccess) {
            ListValueMap multimap = this.map;
            multimap.valueCount--;
            removeIfEmpty();
        }

        return isSuccess;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }

        refreshIfEmpty();
        int size = this.delegate.size();
        boolean isSuccess = this.delegate.removeAll(collection);
        if (isSuccess) {
            int oldSize = this.delegate.size();

            ValueMapBase valueMap = this.map;
            // Example: 5 shrinking to 2 adds -3 to valueCount.
            valueMap.valueCount = (oldSize - size) + valueMap.valueCount;
            removeIfEmpty();
        }

        return isSuccess;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // There is no empty-argument shortcut here. Retaining an empty collection removes every
        // value.
        refreshIfEmpty();
        int size = this.delegate.size();
        boolean isSuccess = this.delegate.retainAll(collection);
        if (isSuccess) {
            int oldSize = this.delegate.size();
            ValueMapBase valueMap = this.map;
            valueMap.valueCount = (oldSize - size) + valueMap.valueCount;
            removeIfEmpty();
        }

        return isSuccess;
    }

    @Override
    public final Object set(int index, Object obj) {
        refreshIfEmpty();
        // set changes neither the count nor the map entry.
        return ((List) this.delegate).set(index, obj);
    }

    @Override
    public final int size() {
        refreshIfEmpty();
        return this.delegate.size();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        refreshIfEmpty();
        List subList = ((List) this.delegate).subList(fromIndex, toIndex);
        WrappedCollection root = this.ancestor;
        // A sublist's ancestor is always the root, so a sublist of a sublist still points at the
        // root.
        if (root == null) {
            root = this;
        }

        // RandomAccess is kept when the underlying sublist supports it.
        return subList instanceof RandomAccess ? new RandomAccessWrappedCollection(this.owner, this.key, subList, root) : new WrappedCollection(this.owner, this.key, subList, root);
    }

    public final String toString() {
        refreshIfEmpty();
        return this.delegate.toString();
    }
}
