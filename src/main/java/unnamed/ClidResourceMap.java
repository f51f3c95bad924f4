/*
 * Builds a fixed, read-only map of twelve pairs, each pairing a resource id with a clid string.
 * putTwo adds the pairs two at a time.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.Map;

public abstract class ClidResourceMap {
    public static final Map clidMap;

    static {
        // A capacity of 16 fits all twelve entries.
        ArrayMap map = new ArrayMap(16);
        MapHelpers.putTwo(2132084484, map, "clid1", 2132084494, "clid6");
        MapHelpers.putTwo(2132084493, map, "clid4", 2132084495, "clid7");
        MapHelpers.putTwo(2132084485, map, "clid10", 2132084490, "clid21");
        MapHelpers.putTwo(2132084488, map, "clid1010", 2132084486, "clid1002");
        MapHelpers.putTwo(2132084487, map, "clid1003", 2132084491, "clid25");
        MapHelpers.putTwo(2132084489, map, "clid20", 2132084492, "clid29");
        // Once wrapped, the map cannot be changed through this reference: put or remove throw
        // UnsupportedOperationException.
        clidMap = Collections.unmodifiableMap(map);
    }
}
