package unnamed;

/**
 * An item that knows its position in a list; its label is that position unless a subclass says more.
 */
public abstract class IndexedItem {
    public final int index;

    public IndexedItem(int index) {
        this.index = index;
    }

    public String getLabel() {
        return String.valueOf(this.index);
    }
}
