/*
 * Set view over a ClientMap that acts as its entry set when data is 0 and as its key set for any
 * other value. Each operation first asks the owner for backingMap(). When that map is non-null,
 * the call is forwarded to its entrySet() or keySet(); otherwise it works on the owner's own
 * arrays through findKey, HashIndex.findEntry and removeAt. clear and size are the same in both
 * modes and go straight to the owner, while removals through the arrays update the owner's count
 * and modCount directly.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapKeySetView extends AbstractSet {
    public final byte data;
    public final ClientMap owner;

    public MapKeySetView(ClientMap clientMap, byte b) {
        this.data = b;
        this.owner = clientMap;
    }

    @Override
    public final void clear() {
        // Both branches clear the whole owner, so clearing either view empties the map.
        switch (this.data) {
            case 0:
                this.owner.clear();
                return;
            default:
                this.owner.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        boolean containsKey;
        Map map;
        switch (this.data) {
            case 0:
                ClientMap clientMap = this.owner;
                map = clientMap.backingMap();
                // Without a backing map, an element matches only if it is a Map.Entry whose key is
                // found and whose stored value equals the entry's value by ValueUtils.equal;
                // anything else yields false.
                if (map == null) {
                    containsKey = false;
                    if (element instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) element;
                        Object key = entry.getKey();
                        int findKey = clientMap.findKey(key);
                        if (findKey != -1 && ValueUtils.equal(clientMap.getValues()[findKey], entry.getValue())) {
                            containsKey = true;
                        }
                    }
                    break;
                } else {
                    containsKey = map.entrySet().contains(element);
                    break;
                }
            default:
                // In key mode, membership is simply the owner's containsKey.
                containsKey = this.owner.containsKey(element);
                break;
        }
        return containsKey;
    }

    @Override
    public final Iterator iterator() {
        Iterator it;
        switch (this.data) {
            case 0:
                ClientMap clientMap = this.owner;
                Map map = clientMap.backingMap();
                if (map == null) {
                    // Over the owner's arrays, MapIterator mode 1 walks entries and mode 0 walks
                    // keys.
                    it = new MapIterator(clientMap, (byte) 1);
                    break;
                }
                it = map.entrySet().iterator();
                break;
            default:
                ClientMap clientMap2 = this.owner;
                Map map2 = clientMap2.backingMap();
                if (map2 == null) {
                    it = new MapIterator(clientMap2, (byte) 0);
                    break;
                }
                it = map2.keySet().iterator();
                break;
        }
        return it;
    }

    @Override
    public final boolean remove(Object element) {
        boolean remove;
        Map map;
        switch (this.data) {
            case 0:
                ClientMap clientMap = this.owner;
                map = clientMap.backingMap();
                if (map == null) {
                    remove = false;
                    if (element instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) element;
                        // When isClosed() is true nothing is removed and false is returned.
                        if (!clientMap.isClosed()) {
                            // The same computeHash() result is handed to both findEntry and
                            // removeAt.
                            int computeHash = clientMap.computeHash();
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            Object table = clientMap.table;
                            Objects.requireNonNull(table);
                            // The search matches key and value together, so an entry whose key
                            // exists with a different value is not removed.
                            int findEntry = HashIndex.findEntry(key, value, computeHash, table, clientMap.getKeys(), clientMap.getLinks(), clientMap.getValues());
                            if (findEntry != -1) {
                                clientMap.removeAt(findEntry, computeHash);
                                clientMap.count--;
                                // Each removal lowers count by one and raises modCount by 32, not
                                // by 1.
                                clientMap.modCount += 32;
                                remove = true;
                            }
                        }
                    }
                    break;
                } else {
                    remove = map.entrySet().remove(element);
                    break;
                }
            default:
                ClientMap clientMap2 = this.owner;
                map = clientMap2.backingMap();
                if (map == null) {
                    // The key view reports success only when the key is found and its entry is
                    // removed.
                    remove = false;
                    // The value stored at keyIndex is passed to findEntry so that the search
                    // targets the entry currently holding this key.
                    int keyIndex = clientMap2.findKey(element);
                    // A missing key or a closed owner returns false without searching the table.
                    if (keyIndex != -1 && !clientMap2.isClosed()) {
                        int computeHash = clientMap2.computeHash();
                        Object table = clientMap2.table;
                        Objects.requireNonNull(table);
                        int findEntry = HashIndex.findEntry(element, clientMap2.getValues()[keyIndex], computeHash, table, clientMap2.getKeys(), clientMap2.getLinks(), clientMap2.getValues());
                        if (findEntry != -1) {
                            clientMap2.removeAt(findEntry, computeHash);
                            clientMap2.count--;
                            clientMap2.modCount += 32;
                            remove = true;
                        }
                    }
                    break;
                } else {
                    remove = map.keySet().remove(element);
                    break;
                }
        }
        return remove;
    }

    @Override
    public final int size() {
        int size;
        switch (this.data) {
            case 0:
                // Both modes report the owner's size, since each entry has exactly one key.
                size = this.owner.size();
                break;
            default:
                size = this.owner.size();
                break;
        }
        return size;
    }
}
