/*
 * Mutable holder pairing an item with an int position, settable later.
 */
package unnamed;

public final class ItemRef {

    public Item item;
    public int position;

    public ItemRef(Item item, int position) {
        this.item = item;
        this.position = position;
    }

    public ItemRef() {
    }
}
