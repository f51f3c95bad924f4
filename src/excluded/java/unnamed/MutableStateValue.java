/*
 * A map entry whose setValue writes through to the PersistentMapBuilder it came from.
 */
package unnamed;

public final class MutableStateValue extends MapEntryBase implements MutableValue {
    public RankedItem current;
    public PersistentMapBuilder map;
    public int snapshotModCount;

    @Override
    public final Object getValue() {
        return this.current.value;
    }

    @Override
    public final Object setValue(Object value) {
        RankedItem previous = this.current;
        Object oldValue = previous.value;
        // The stored RankedItem is replaced rather than changed in place; the new one keeps the
        // old rank and tag.
        RankedItem updated = new RankedItem(value, previous.rank, previous.tag);
        this.current = updated;
        PersistentMapBuilder builder = this.map;
        HashMapBase hashMap = builder.hashMap;
        // If the hash map has not been modified since this entry's snapshot, the item is put
        // directly and the builder's root is cleared. Otherwise the value goes through builder.put
        // only while the key is still present, so a removed key is not re-added.
        if (hashMap.modCount == this.snapshotModCount) {
            builder.root = null;
            hashMap.put(this.key, updated);
        } else if (hashMap.containsKey(this.key)) {
            builder.put(this.key, value);
        }

        return oldValue;
    }

    public MutableStateValue(Object key, Object value, byte kind) {
        super(key, value, kind);
    }
}
