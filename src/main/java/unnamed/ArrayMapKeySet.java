package unnamed;

import androidx.collection.ArrayMap;

import java.util.AbstractSet;
import java.util.Iterator;

public final class ArrayMapKeySet extends AbstractSet {
    public final ArrayMap map;

    public ArrayMapKeySet(ArrayMap map) {
        super();
        this.map = map;
    }

    @Override // java.util.AbstractCollection
    public final Iterator iterator() {
        ArrayMapEntryIterator arrayMapEntryIterator = new ArrayMapEntryIterator();
        ArrayMap arrayMap = this.map;
        arrayMapEntryIterator.map = arrayMap;
        // Iteration ends at the last slot, size - 1, which is -1 for an empty map. index -1
        // means nothing has been returned yet.
        arrayMapEntryIterator.setSize(arrayMap.size() - 1);
        arrayMapEntryIterator.setIndex(-1);
        Logger6.log();
        return arrayMapEntryIterator;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        // Reads the map's live count, so later changes to the map show through this set.
        return this.map.size();
    }
}
