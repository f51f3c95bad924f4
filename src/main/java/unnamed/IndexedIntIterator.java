/*
 * Walks the keys of an IntObjectMap by index, from idx up to the map's size read on each hasNext;
 * map must be set before the first call.
 */
package unnamed;

public final class IndexedIntIterator extends IntIteratorBase {
    public IntObjectMap map;
    public int idx;

    @Override
    public final boolean hasNext() {
        return idx < map.size();
    }

    @Override
    public final int nextInt() {
        return map.keyAt(idx++);
    }

    public IndexedIntIterator() {
        super(0);
    }
}
