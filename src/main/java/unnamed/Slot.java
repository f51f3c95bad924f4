/*
 * Immutable pairing of a SlotContent item with its integer index.
 */
package unnamed;

public final class Slot {
    public final int index;
    public final SlotContent item;

    public Slot(SlotContent slotContent, int i) {
        this.item = slotContent;
        this.index = i;
    }
}
