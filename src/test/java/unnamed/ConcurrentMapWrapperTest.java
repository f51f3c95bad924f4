/*
 * Drives ConcurrentMapWrapper through getOrPut, size and put: a second getOrPut with an equal but
 * separately built CacheKey must return the first value without using its own supplier, and put
 * with a null key must throw NullPointerException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The concurrent map: a key is computed once, and a null key is rejected. */
@RunWith(RobolectricTestRunner.class)
public class ConcurrentMapWrapperTest {
    @Test
    public void concurrentMapComputesAKeyOnceAndRejectsNull() {
        ConcurrentMapWrapper map = new ConcurrentMapWrapper();
        CacheKey key = new CacheKey("a", false);

        assertEquals("first", map.getOrPut(key, () -> "first"));
        // A new CacheKey with the same fields finds the first entry, so keys compare by value and
        // the "second" supplier is never used.
        assertEquals("first", map.getOrPut(new CacheKey("a", false), () -> "second"));
        assertEquals(1, map.size());
        assertThrows(NullPointerException.class, () -> map.put(null, "x"));
    }
}
