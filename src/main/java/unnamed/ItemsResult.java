/*
 * Result carrying a list of items. Equality and hash code depend only on that list, which must be
 * non-null, and toString prints it inside SuccessV3(data=...).
 */
package unnamed;

import java.util.List;

public final class ItemsResult extends ResultBase {
    public List items;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ItemsResult) && this.items.equals(((ItemsResult) obj).items);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return StateNames.concat("SuccessV3(data=", ")", this.items);
    }
}
