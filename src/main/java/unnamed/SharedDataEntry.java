package unnamed;

/** Entry built from one shared data item (SharedDataItemMapper is its constructor reference). */
public final class SharedDataEntry {
    public final SharedDataItem item;

    public SharedDataEntry(SharedDataItem item) {
        this.item = item;
    }
}
