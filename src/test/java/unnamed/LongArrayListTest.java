/*
 * Fills a LongArrayList made with capacity 0 and one made with the default constructor with the
 * same three values, then checks that they match and print the same.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** LongArrayList grows as values are added, and compares, hashes and prints only its values. */
public class LongArrayListTest {
    @Test
    public void longListGrowsAndComparesOnlyItsValues() {
        // The list starts with no room, so it has to grow to hold the three values.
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
        // The two lists started with different capacities, yet they compare equal.
        assertEquals(roomy, empty);
        assertEquals(roomy.hashCode(), empty.hashCode());
        assertEquals("[1, 2, 3]", empty.toString());
        roomy.add(4);
        // One extra value at the end makes them unequal.
        assertNotEquals(roomy, empty);
        // Index 3 equals size, so it is out of range even if the backing store has room there.
        assertThrows(IndexOutOfBoundsException.class, () -> empty.get(3));
    }
}
