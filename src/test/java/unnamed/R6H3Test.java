package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.ranges.IntRange;
import org.junit.Test;

/** The list, the marker order, the dispatcher and the URL character sets that came in with r6-h3's causes. */
public class R6H3Test {
    @Test
    public void longListGrowsAndComparesOnlyItsValues() {
        LongArrayList empty = new LongArrayList(0);
        for (long v = 1; v <= 3; v++) {
            empty.add(v);
        }
        LongArrayList roomy = new LongArrayList();
        roomy.add(1);
        roomy.add(2);
        roomy.add(3);
        assertEquals(3, empty.size);
        assertEquals(3L, empty.get(2));
        assertEquals(roomy, empty);
        assertEquals(roomy.hashCode(), empty.hashCode());
        assertEquals("[1, 2, 3]", empty.toString());
        roomy.add(4);
        assertNotEquals(roomy, empty);
        assertThrows(IndexOutOfBoundsException.class, () -> empty.get(3));
    }

    @Test
    public void rangeMarkersCloseBeforeTheyOpenAtOnePosition() {
        RangeSpan first = new RangeSpan(new IntRange(0, 4));
        RangeSpan second = new RangeSpan(new IntRange(4, 9));
        RangeMarker openSecond = new RangeMarker(4, 1, second);
        RangeMarker closeFirst = new RangeMarker(4, 0, first);
        RangeMarker openFirst = new RangeMarker(0, 0, first);
        assertTrue(openSecond.isOpen());
        assertFalse(closeFirst.isOpen());
        List<RangeMarker> markers = new ArrayList<>(Arrays.asList(openSecond, closeFirst, openFirst));
        Collections.sort(markers);
        assertEquals(Arrays.asList(openFirst, closeFirst, openSecond), markers);
    }

    @Test
    public void dispatcherSkipsAListenerRemovedDuringTheEventAndCompactsAfter() {
        CompositeDispatcher dispatcher = new CompositeDispatcher();
        List<String> calls = new ArrayList<>();
        EventHandler2 second = event -> calls.add("second");
        EventHandler2 first = event -> {
            calls.add("first");
            dispatcher.listeners.remove(second);
        };
        dispatcher.listeners.add(first);
        dispatcher.listeners.add(second);
        dispatcher.handleEvent(new Event() { });
        assertEquals(Collections.singletonList("first"), calls);
        assertEquals(0, dispatcher.listeners.iterationDepth);
        assertEquals(Collections.singletonList(first), dispatcher.listeners.items);
    }
}
