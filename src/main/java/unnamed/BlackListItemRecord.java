/*
 * Record identified solely by itemId: equals and hashCode both use it.
 */
package unnamed;

public final class BlackListItemRecord {
    public String itemId = null;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // itemId must be set before it is compared with another object or hashed. A null
            // itemId throws NullPointerException.
            if (!(obj instanceof BlackListItemRecord) || !this.itemId.equals(((BlackListItemRecord) obj).itemId)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.itemId.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("BlackListItemRecord(id=", this.itemId, ")");
    }
}
