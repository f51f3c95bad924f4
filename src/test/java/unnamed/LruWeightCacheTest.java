/*
 * Drives a cache of weight 2 through puts and a get, and records each removed key through an
 * onEntryRemoved override.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LruWeightCache evicts the least recently used entries once past its weight, and tells of each entry removed. */
@RunWith(RobolectricTestRunner.class)
public class LruWeightCacheTest {
    @Test
    public void lruCacheEvictsTheLeastRecentlyUsedPastItsWeight() {
        List<Object> removed = new ArrayList<>();
        LruWeightCache cache = new LruWeightCache(2L) {
            @Override
            public void onEntryRemoved(Object key, Object oldValue) {
                removed.add(key);
            }
        };
        cache.put("a", 1);
        cache.put("b", 2);
        // Reading "a" makes it the most recently used entry, so the put of "c" evicts "b" instead.
        assertEquals(1, cache.get5("a"));
        cache.put("c", 3);
        assertEquals(Arrays.asList("b"), removed);
        assertNull(cache.get5("b"));
        // After the eviction the weight is back at the limit of 2.
        assertEquals(2L, cache.currentWeight);
        // Putting an existing key returns its old value 1, and the replaced entry is also reported
        // through onEntryRemoved.
        assertEquals(1, cache.put("a", 4));
        assertEquals(Arrays.asList("b", "a"), removed);
    }
}
