package unnamed;

/**
 * The number of items and the size of each.
 */
public final class ItemSpacing {
    public final int count;
    public final float size;

    public ItemSpacing(int count, float size) {
        this.count = count;
        this.size = size;
    }
}
