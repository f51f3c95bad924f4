/*
 * Base for items keyed by their node's type id and normalized name, with the position they came
 * from.
 */
package unnamed;

public abstract class KeyedItem {
    public final FormEvent source;
    public final int index;
    public final int key;
    public final NodeType metadata;

    public KeyedItem(FormEvent item, int index) {
        this.source = item;
        this.index = index;
        this.key = item.node.typeId();
        this.metadata = item.node;
    }

    /**
     * Both the type ids and the Launcher2-normalized names must be equal; the index is ignored.
     */
    public final boolean isSameKey(KeyedItem item) {
        return this.key == item.key && Launcher2.normalize(this.metadata.name()).equals(Launcher2.normalize(item.metadata.name()));
    }
}
