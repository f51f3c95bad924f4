/*
 * A key whose equality is the identity of item, while its hash comes from item.hashCode. The two
 * agree because identical references share a hash, and item must be non-null for hashCode.
 */
package unnamed;

public final class IdentityKeyedItem extends ResourceKeyBase {
    public Resource item;

    @Override
    public boolean equals(Object obj) {
        return obj instanceof IdentityKeyedItem && this.item == ((IdentityKeyedItem)obj).item;
    }

    @Override
    public int hashCode() {
        return this.item.hashCode();
    }

    public IdentityKeyedItem(ResourceScope kind, int index, Integer order) {
        super(kind, index, order);
    }
}
