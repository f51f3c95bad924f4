/*
 * Checks SafeIterableMap, a linked map whose iterator keeps going when entries are removed during
 * iteration. Putting a key that is already present returns the existing value and keeps it. A
 * second test checks that CloseableRegistry stores its resources, closes them together and refuses
 * new ones after closing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The linked map that keeps iterating while entries go, and the registry that releases resources together. */
@RunWith(RobolectricTestRunner.class)
public class SafeIterableMapTest {
    @Test
    public void iterationGoesOnPastRemovedEntriesAndPutKeepsTheFirstValue() {
        SafeIterableMap map = new SafeIterableMap();
        assertNull(map.put("a", 1));
        map.put("b", 2);
        map.put("c", 3);
        // A put for an existing key returns 1 and leaves 1 in place, as the later toString shows.
        assertEquals(1, map.put("a", 9));
        Iterator it = map.iterator();
        assertEquals("a", ((Map.Entry) it.next()).getKey());
        // b is removed while the iterator sits on a, and the next call still moves on to c.
        assertEquals(2, map.remove("b"));
        map.put("d", 4);
        assertEquals("c", ((Map.Entry) it.next()).getKey());
        // d was put after the iterator was made and is not reached by it, although toString shows
        // it after c.
        assertFalse(it.hasNext());
        assertEquals("[a=1, c=3, d=4]", map.toString());
        // Removing a key that is absent returns null.
        assertNull(map.remove("b"));
    }

    @Test
    public void registryClosesItsResourcesAndRefusesLateOnes() throws Exception {
        CloseableRegistry registry = new CloseableRegistry();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // A resource whose close shuts the executor down, so the test can see that the registry
        // closed it.
        class ExecutorResource implements ResultType2 {
            @Override
            public void close() {
                executor.shutdown();
            }
        }
        registry.register(new ExecutorResource());
        registry.register(ResultType2.NO_OP);
        // The NO_OP resource is not stored, which leaves one entry.
        assertEquals(1, registry.closeables.size());
        registry.close();
        assertTrue(executor.isShutdown());
        // A closed registry throws on any further registration.
        assertThrows(IllegalStateException.class, () -> registry.register(new ExecutorResource()));
    }
}
