/*
 * Groups an owner, two ArrayMaps and an item list as one mutable state record.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

public final class PendingState2 {
    public StateOwner owner;
    public ArrayMap indexMap;
    public ArrayMap cacheMap;
    public ArrayList items;
}
