/*
 * The key set is built before the map has any entries, so size, contains and iteration can only
 * pass if each call reads the storage again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** MapKeySet reads its storage's map on each call. */
public class MapKeySetTest {
    @Test
    public void mapKeySetReadsTheMapOnEachCall() {
        MapStorage storage = new MapStorage();
        MapKeySet keys = new MapKeySet(storage);
        storage.entries.put("a", 1);
        storage.entries.put("b", 2);
        assertEquals(2, keys.size());
        assertTrue(keys.contains("b"));
        StringBuilder seen = new StringBuilder();
        for (Object key : keys) {
            seen.append(key);
        }
        // The expected "ab" depends on the storage map iterating in insertion order.
        assertEquals("ab", seen.toString());
    }
}
