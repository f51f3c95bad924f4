/*
 * Checks WindowedListView, which maps each view index to the mirrored list index for reads,
 * inserts and removals. Its iterator walks in the same reversed order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ListIterator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WindowedListView reads and writes its list in reverse order. */
@RunWith(RobolectricTestRunner.class)
public class WindowedListViewTest {
    @Test
    public void windowedListViewReadsAndWritesReversed() {
        ArrayList<Object> list = new ArrayList<>(Arrays.asList("a", "b", "c"));
        WindowedListView view = new WindowedListView(list);
        assertEquals("c", view.get(0));
        view.add(0, "d");
        // An insert at view index 0 goes to the list's end, index 3 of the 3-element list.
        assertEquals(Arrays.asList("a", "b", "c", "d"), list);
        assertEquals("a", view.removeAt(3));
        // The list is now b, c, d, seen as d, c, b; starting at view index 1 yields c, then b.
        ListIterator iterator = view.listIterator(1);
        assertEquals(1, iterator.nextIndex());
        assertEquals("c", iterator.next());
        assertEquals("b", iterator.next());
        assertFalse(iterator.hasNext());
        try {
            view.get(3);
            throw new AssertionError("index past the end was accepted");
        } catch (IndexOutOfBoundsException expected) {
        }
    }
}
