/*
 * Presents a multimap's key-to-collection storage as a java.util.Map. kind selects which owner it
 * serves: 0 for a MultimapBase, and any other value for a SupplierListMultimap whose values are
 * Lists. Lookups read from backing, and the values handed out by get and by entries are wrapped in
 * collection objects that are given the owner and the key. clear and remove keep the owner's
 * totalSize in step with the values they drop. The entrySet and values views are created lazily
 * and cached here, while keySet is cached on the owner.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;

public class MultimapAsMap extends AbstractMap {
    /**
     * Created on first use by entrySet: an EntrySetView when kind is 0, and a ListEntrySetView
     * otherwise.
     */
    public transient AbstractSet entrySetCache;
    /**
     * Created on first use by values: a ValuesView built with tag 3 when kind is 0, and with tag 4
     * otherwise.
     */
    public transient AbstractCollection valuesCache;
    public final byte kind;
    /**
     * clear compares this map by identity with the owner's map to choose between a bulk reset and
     * removal one entry at a time.
     */
    public final transient Map backing;
    /**
     * Cast to MultimapBase when kind is 0 and to SupplierListMultimap otherwise, so a kind that
     * does not match the owner fails with ClassCastException at first use.
     */
    public final Serializable owner;

    public MultimapAsMap(Serializable serializable, Map map, byte b) {
        this.kind = b;
        this.owner = serializable;
        this.backing = map;
    }

    /**
     * Used on the non-zero kind path. A List that implements RandomAccess is wrapped in
     * RandomAccessWrappedCollection, and any other List in WrappedCollection, with null as the
     * last constructor argument.
     */
    public WrappedEntry wrapListEntry(Map.Entry entry) {
        Object key = entry.getKey();
        SupplierListMultimap multimap = (SupplierListMultimap) this.owner;
        List list = (List) (Collection) entry.getValue();
        WrappedCollection wrapped = list instanceof RandomAccess ? new RandomAccessWrappedCollection(multimap, key, list, null) : new WrappedCollection(multimap, key, list, null);
        return new WrappedEntry(wrapped, key);
    }

    /**
     * Used on the kind 0 path; the owner's wrapCollection decides the wrapper type for the key's
     * collection.
     */
    public KeyValueEntry wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        return MapEntries.entryOf(key, ((MultimapBase) this.owner).wrapCollection(key, (Collection) entry.getValue()));
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        byte b = this.kind;
        Map map = this.backing;
        Object obj = this.owner;
        switch (b) {
            case 0:
                MultimapBase multimapBase = (MultimapBase) obj;
                // When this view covers the owner's whole map, the owner's own clear is used.
                // Otherwise each entry is removed through EntryIterator.remove, so every removal
                // goes through that iterator's bookkeeping.
                if (map == multimapBase.map) {
                    multimapBase.clear();
                    return;
                }
                EntryIterator entryIterator = new EntryIterator(this);
                while (entryIterator.hasNext()) {
                    entryIterator.next();
                    entryIterator.remove();
                }
                return;
            default:
                MapBackedMultimap mapBacked = (SupplierListMultimap) obj;
                if (map == mapBacked.map) {
                    // Each value list is cleared before the map is emptied, so any wrapper that
                    // still refers to one of these lists sees it empty. totalSize is then reset to
                    // 0.
                    for (Collection collection : (Collection<Collection>) mapBacked.map.values()) {
                        collection.clear();
                    }
                    mapBacked.map.clear();
                    mapBacked.totalSize = 0;
                    return;
                }
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Collection collection2 = (Collection) entry.getValue();
                    wrapListEntry(entry);
                    // A null value stops the loop after Logger3.illegalState is called, and the
                    // entries not yet visited stay in the map.
                    if (collection2 == null) {
                        Logger3.illegalState("no calls to next() since the last call to remove()");
                        return;
                    } else {
                        it.remove();
                        // The size is read before clear(), because clear() would drop it to 0. For
                        // example, a key holding 3 values when totalSize is 10 leaves totalSize at
                        // 7.
                        mapBacked.totalSize -= collection2.size();
                        collection2.clear();
                    }
                }
                return;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        byte b = this.kind;
        Map map = this.backing;
        switch (b) {
            case 0:
                try {
                    return map.containsKey(obj);
                } catch (ClassCastException unused) {
                    return false;
                } catch (NullPointerException unused2) {
                    return false;
                }
            default:
                try {
                    return map.containsKey(obj);
                } catch (ClassCastException unused3) {
                    return false;
                } catch (NullPointerException unused4) {
                    return false;
                }
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        switch (this.kind) {
            case 0:
                EntrySetView entrySetView = (EntrySetView) this.entrySetCache;
                if (entrySetView != null) {
                    return entrySetView;
                }
                EntrySetView entrySetView2 = new EntrySetView(this);
                this.entrySetCache = entrySetView2;
                return entrySetView2;
            default:
                ListEntrySetView listEntrySetView = (ListEntrySetView) this.entrySetCache;
                if (listEntrySetView != null) {
                    return listEntrySetView;
                }
                ListEntrySetView listEntrySetView2 = new ListEntrySetView(this);
                this.entrySetCache = listEntrySetView2;
                return listEntrySetView2;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        // Equality and hashCode both delegate to backing, so this view equals any map that backing
        // itself equals.
        return this == obj || this.backing.equals(obj);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        byte b = this.kind;
        Object obj2 = this.owner;
        Map map = this.backing;
        switch (b) {
            case 0:
                Object obj3 = null;
                try {
                    obj3 = map.get(obj);
                } catch (ClassCastException unused) {
                    return null;
                } catch (NullPointerException unused2) {
                    return null;
                }
                Collection collection = (Collection) obj3;
                if (collection != null) {
                    return ((MultimapBase) obj2).wrapCollection(obj, collection);
                }
                return null;
            default:
                Object obj4 = null;
                try {
                    obj4 = map.get(obj);
                } catch (ClassCastException unused3) {
                    return null;
                } catch (NullPointerException unused4) {
                    return null;
                }
                Collection collection2 = (Collection) obj4;
                if (collection2 != null) {
                    SupplierListMultimap multimap = (SupplierListMultimap) obj2;
                    List list = (List) collection2;
                    return list instanceof RandomAccess ? new RandomAccessWrappedCollection(multimap, obj, list, null) : new WrappedCollection(multimap, obj, list, null);
                }
                return null;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        return this.backing.hashCode();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Set keySet() {
        // The key set is cached on the owner, not here, and is built from the owner's map, not
        // from backing. On the non-zero path the most specific view is chosen: NavigableKeySetView
        // for a NavigableMap, then SortedKeySetView for a SortedMap, and KeySetView otherwise.
        byte b = this.kind;
        Object obj = this.owner;
        switch (b) {
            case 0:
                MultimapBase multimapBase = (MultimapBase) obj;
                Set set = multimapBase.keySetCache;
                if (set != null) {
                    return set;
                }
                Set created = multimapBase.createKeySet();
                multimapBase.keySetCache = created;
                return created;
            default:
                SupplierListMultimap multimap = (SupplierListMultimap) obj;
                KeySetView keySetView = multimap.keySetCache;
                if (keySetView != null) {
                    return keySetView;
                }
                Map map = multimap.map;
                if (map instanceof NavigableMap) {
                    keySetView = new NavigableKeySetView(multimap, (NavigableMap) multimap.map);
                } else if (map instanceof SortedMap) {
                    keySetView = new SortedKeySetView(multimap, (SortedMap) multimap.map);
                } else {
                    keySetView = new KeySetView(multimap, multimap.map);
                }
                multimap.keySetCache = keySetView;
                return keySetView;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        byte b = this.kind;
        Map map = this.backing;
        Object source = this.owner;
        Collection removed = null;
        switch (b) {
            case 0:
                // Unlike get, this call does not catch exceptions from the backing map. A missing
                // key returns null. Otherwise the values are copied into a new collection made by
                // the owner, totalSize drops by their count, and the original collection is
                // cleared. For example, removing a key holding [a, b] returns a new [a, b], lowers
                // totalSize by 2 and leaves the old list empty.
                Collection collection = (Collection) map.remove(obj);
                if (collection != null) {
                    removed = ((MultimapBase) source).createCollection();
                    // The copy must come before clear(), or the returned collection would be
                    // empty.
                    removed.addAll(collection);
                    int size = collection.size();
                    MultimapBase multimapBase = (MultimapBase) source;
                    multimapBase.totalSize -= size;
                    collection.clear();
                }
                return removed;
            default:
                Collection collection2 = (Collection) map.remove(obj);
                if (collection2 != null) {
                    // On this path the new list comes from the owner's factory supplier instead of
                    // createCollection.
                    removed = (List) ((SupplierListMultimap) source).factory.get();
                    removed.addAll(collection2);
                    SupplierListMultimap multimap = (SupplierListMultimap) source;
                    multimap.totalSize -= collection2.size();
                    collection2.clear();
                }
                return removed;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        // Counts keys, not the values stored under them.
        return this.backing.size();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final String toString() {
        return this.backing.toString();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        switch (this.kind) {
            case 0:
                ValuesView valuesView = (ValuesView) this.valuesCache;
                if (valuesView != null) {
                    return valuesView;
                }
                ValuesView valuesView2 = new ValuesView(this, (byte) 3);
                this.valuesCache = valuesView2;
                return valuesView2;
            default:
                ValuesView valuesView3 = (ValuesView) this.valuesCache;
                if (valuesView3 != null) {
                    return valuesView3;
                }
                ValuesView valuesView4 = new ValuesView(this, (byte) 4);
                this.valuesCache = valuesView4;
                return valuesView4;
        }
    }
}
