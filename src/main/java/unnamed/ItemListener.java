/*
 * Receives a notice each time an item is added or removed.
 */
package unnamed;

public interface ItemListener {
    void onItemAdded(ItemInfo item);
    void onItemRemoved(ItemInfo item);
}
