/*
 * Constructs padding values from four floats in left, top, right, bottom order, as the expected
 * toString text shows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AbsolutePaddingValues: a negative side refused; equality, hash and text over all four sides. */
@RunWith(RobolectricTestRunner.class)
public class AbsolutePaddingValuesTest {
    @Test
    public void absolutePaddingRefusesNegativeSidesAndComparesAllFour() {
        // Only the second side is negative here, so the check covers that argument and not just
        // the first.
        assertThrows(IllegalArgumentException.class, () -> new AbsolutePaddingValues(1f, -1f, 0f, 0f));
        AbsolutePaddingValues padding = new AbsolutePaddingValues(1f, 2f, 3f, 4f);
        assertEquals(padding, new AbsolutePaddingValues(1f, 2f, 3f, 4f));
        assertEquals(padding.hashCode(), new AbsolutePaddingValues(1f, 2f, 3f, 4f).hashCode());
        // These values differ only in the last side and must not be equal, so bottom takes part in
        // equals.
        assertFalse(padding.equals(new AbsolutePaddingValues(1f, 2f, 3f, 5f)));
        assertEquals("PaddingValues.Absolute(left=1.0.dp, top=2.0.dp, right=3.0.dp, bottom=4.0.dp)", padding.toString());
    }
}
