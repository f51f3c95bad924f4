package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ThreadIdIterable: each iteration starts over, and removed items are skipped and compacted. */
@RunWith(RobolectricTestRunner.class)
public class ThreadIdIterableTest {
    @Test
    public void threadIdIterableRewindsItsCursorOnEachIteration() {
        ThreadIdIterable list = new ThreadIdIterable();
        list.add("a");
        list.add("b");
        List<Object> seen = new ArrayList<>();
        for (Object item : list) {
            seen.add(item);
        }
        Iterator again = list.iterator();
        assertTrue(again.hasNext());
        assertEquals("a", again.next());
        // Removing mid-walk clears the slot; the walk skips it and the list compacts at its end.
        list.remove("b");
        assertFalse(again.hasNext());
        assertEquals(Arrays.asList("a", "b"), seen);
        assertEquals(1, list.items.size());
    }
}
