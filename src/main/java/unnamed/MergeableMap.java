/*
 * Immutable map-backed shared data. Merging with another MergeableMap yields a new map holding
 * both sets of entries, where the other map's value wins on a duplicate key. Merging with any
 * other kind of data returns this object unchanged.
 */
package unnamed;

import java.util.Map;

public final class MergeableMap extends SharedDataBase {

    public final Map entries;

    public MergeableMap(Map map) {
        this.entries = map;
    }

    @Override
    public final SharedDataBase merge(SharedDataBase theirValue) {
        if (!(theirValue instanceof MergeableMap)) {
            return this;
        }
        Map merged = kotlin.collections.MapsKt.plus(this.entries, ((MergeableMap) theirValue).entries);
        return new MergeableMap(merged);
    }
}
