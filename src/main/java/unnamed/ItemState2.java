/*
 * Holds an enabled flag, an item list and a label, and compares two instances by all three values.
 * The hash is built from the same three fields, so equal instances hash alike.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemState2 {
    public boolean enabled;
    public ArrayList items;
    public String label;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ItemState2) {
                ItemState2 other = (ItemState2) o;
                if (enabled == other.enabled && items.equals(other.items) && label.equals(other.label)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag's hash times 31 seeds CollectionHelper.hashCollection over the items, and the
        // label's hash is added to the result.
        int seed = Boolean.hashCode(enabled) * 31;
        int hash = CollectionHelper.hashCollection(this.items, seed, 31);
        return label.hashCode() + hash;
    }
}
