/*
 * Builds an immutable-size snapshot of items with a creation timestamp. The item list holds the
 * keys of a card map first, followed by every entry not already a key. createIterator chains that
 * list with the always-empty extra list through a type-28 DivKitBridge filter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SnapshotCollection {
    public final List extraItems;
    public final Map extraMap;
    public final ArrayList items;
    public final HashMap itemMap;
    public final long timestamp;

    public SnapshotCollection(ArrayList entries, List cards, TimeSource clock) {
        // The timestamp is read from System.currentTimeMillis when the object is constructed.
        this(entries, SnapshotCollection.indexByKey(cards), System.currentTimeMillis());
    }

    public SnapshotCollection(ArrayList entries, HashMap cardsByKey, long timestamp) {
        this.extraItems = Collections.EMPTY_LIST;
        this.extraMap = Collections.EMPTY_MAP;
        // Map keys come first in HashMap iteration order, then entries in their own order. For
        // example, keys {a} and entries [a, b, b] give [a, b, b]: only keys are excluded, and
        // repeats among the entries stay.
        this.items = new ArrayList(cardsByKey.keySet());
        for(Object entry: entries) {
            PrefEntry prefEntry = (PrefEntry)entry;
            // The check uses the PrefEntry's equals and hashCode against the card keys.
            if(!cardsByKey.containsKey(prefEntry)) {
                this.items.add(prefEntry);
            }
        }
        this.itemMap = cardsByKey;
        this.timestamp = timestamp;
    }

    public final ChainedIterable createIterator() {
        Iterator itemIterator = this.items.iterator();
        Iterator extraIterator = this.extraItems.iterator();
        // Each iterator gets a new filter. The chained iterable also keeps this collection as its
        // source.
        DivKitBridge bridge = new DivKitBridge(((byte)28), false);
        ChainedIterable chainedIterable = new ChainedIterable();
        chainedIterable.source = this;
        chainedIterable.primary = itemIterator;
        chainedIterable.secondary = extraIterator;
        chainedIterable.filter = bridge;
        Logger6.log();
        return chainedIterable;
    }

    public static HashMap indexByKey(List cards) {
        HashMap cardsByKey = new HashMap();
        for(Object card: cards) {
            // When two cards share a key, the later card replaces the earlier one in the map.
            cardsByKey.put(((CardWrapper)card).card.key, ((CardWrapper)card));
        }
        return cardsByKey;
    }
}
