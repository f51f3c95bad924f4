/*
 * Wraps a map reference. EMPTY shares Collections.EMPTY_MAP, which rejects modification, while
 * other instances keep whatever map they are given.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class MapHolder {
    public static final MapHolder EMPTY = new MapHolder(Collections.EMPTY_MAP);
    public final Map entries;

    public MapHolder(Map entries) {
        this.entries = entries;
    }
}
