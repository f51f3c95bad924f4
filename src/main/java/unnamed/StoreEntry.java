package unnamed;

/** An entry of an EntryStore, found by its key. */
public final class StoreEntry {
    public final byte kind;
    public Object key;

    public StoreEntry(byte kind) {
        this.kind = kind;
    }
}
