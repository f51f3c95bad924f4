/*
 * Builds a g element with five children (rect, circle, rect, rect, circle) and checks an+b
 * matchers, each built as (null, fromStart, a, b, ofType). Covers 2n+1 from the start, -n+2 from
 * the end, 0n+2 among rects only, and an element with no parent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** NthChildMatcher: the positions it matches from either end, and among elements of one type. */
@RunWith(RobolectricTestRunner.class)
public class NthChildMatcherTest {
    /**
     * Links each child both ways: parent field set and added to the parent's children, in the
     * given order.
     */
    private static MarkupElement[] children(MarkupElement parent, String... names) {
        MarkupElement[] result = new MarkupElement[names.length];
        for (int i = 0; i < names.length; i++) {
            result[i] = new MarkupElement(names[i]);
            result[i].parent = parent;
            parent.children.add(result[i]);
        }
        return result;
    }

    @Test
    public void nthChildMatchesPositionsFromEitherEndAndOfType() {
        MarkupElement[] kids = children(new MarkupElement("g"), "rect", "circle", "rect", "rect", "circle");
        NthChildMatcher odd = new NthChildMatcher(null, true, 2, 1, false);
        // 2n+1 matches positions 1, 3 and 5, so kids[0] and kids[4] match and kids[1], at position
        // 2, does not.
        assertTrue(odd.matches(kids[0]));
        assertFalse(odd.matches(kids[1]));
        assertTrue(odd.matches(kids[4]));
        // -n+2 from the end: the last two only.
        NthChildMatcher lastTwo = new NthChildMatcher(null, false, -1, 2, false);
        // Counted from the end, kids[2] is third from last, outside the last two.
        assertFalse(lastTwo.matches(kids[2]));
        assertTrue(lastTwo.matches(kids[3]));
        assertTrue(lastTwo.matches(kids[4]));
        // of type: kids[2] is the second rect.
        NthChildMatcher secondRect = new NthChildMatcher(null, true, 0, 2, true);
        // Among the rects, kids[2] is second and kids[3] is third.
        assertTrue(secondRect.matches(kids[2]));
        assertFalse(secondRect.matches(kids[3]));
        // An element with no parent still matches 0n+1, as a first child.
        assertTrue(new NthChildMatcher(null, true, 0, 1, false).matches(new MarkupElement("svg")));
        assertEquals("nth-last-child(-1n+2)", lastTwo.toString());
    }
}
