package unnamed;

import android.util.SparseArray;

/** A map from int keys to values. */
public final class IntKeyedMap extends SparseArray<Object> {
    public IntKeyedMap(int capacity) {
        super(capacity);
    }
}
