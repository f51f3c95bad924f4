/*
 * Runs an iterator over a two-item array forward to the end, back to the start, and one step past
 * each end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.NoSuchElementException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ArrayIterator: walks its items both ways, fails past either end, and refuses set. */
@RunWith(RobolectricTestRunner.class)
public class ArrayIteratorTest {
    @Test
    public void arrayIteratorWalksBothWaysAndFailsPastTheEnds() {
        // The constructor arguments 0 and 2 are paired with the two-item items array set on the
        // next line.
        ArrayIterator iterator = new ArrayIterator(0, 2);
        iterator.items = new Object[] {"a", "b"};
        assertEquals("a", iterator.next());
        assertEquals("b", iterator.next());
        assertFalse(iterator.hasNext());
        // A failed next leaves the position at the end, which is why the following previous
        // returns "b".
        assertThrows(NoSuchElementException.class, iterator::next);
        assertEquals("b", iterator.previous());
        assertEquals("a", iterator.previous());
        // Back at the start, previous has nothing left and throws like next did at the end.
        assertTrue(!iterator.hasPrevious());
        assertThrows(NoSuchElementException.class, iterator::previous);
        // set is refused outright, so the iterator only reads.
        assertThrows(UnsupportedOperationException.class, () -> iterator.set("c"));
    }
}
