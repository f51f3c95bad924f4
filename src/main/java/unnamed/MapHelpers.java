package unnamed;

import java.util.Map;

/**
 * Fills a map two entries at a time, each a name with the resource id that it stands for.
 */
public final class MapHelpers {
    private MapHelpers() {
    }

    public static void putTwo(int firstId, Map map, String firstName, int secondId, String secondName) {
        map.put(firstName, Integer.valueOf(firstId));
        map.put(secondName, Integer.valueOf(secondId));
    }
}
