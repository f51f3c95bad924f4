package unnamed;

/**
 * Maps item indices of a paged view: the index after or before one, and an item's pixel
 * position. total is the number of items; kind tells the mapper's family apart.
 */
public abstract class IndexMapper {
    public final byte mapperKind;
    public final int total;

    public IndexMapper(byte mapperKind, int total) {
        this.mapperKind = mapperKind;
        this.total = total;
    }

    public abstract int indexAfter(int index);

    public abstract int positionAt(int index);

    public abstract int indexBefore(int index);
}
