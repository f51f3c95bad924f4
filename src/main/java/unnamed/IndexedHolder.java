/*
 * Pairs an index, passed to IndexedItem, with a payload.
 */
package unnamed;

public final class IndexedHolder extends IndexedItem {
    public final ItemPayload payload;

    public IndexedHolder(int index, ItemPayload payload) {
        super(index);
        this.payload = payload;
    }
}
