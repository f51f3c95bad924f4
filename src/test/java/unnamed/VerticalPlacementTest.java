/*
 * Checks where VerticalPlacement puts a menu, given an anchor rectangle, two vertical alignments
 * and an offset. It also checks the placement's value equality, in which the offset takes part.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.IntRect;

import org.junit.Test;

public class VerticalPlacementTest {
    /**
     * Bias -1 is the top edge and 1 is the bottom edge, because BiasAlignment maps bias linearly
     * across the span.
     */
    private static final BiasAlignment.Vertical TOP = new BiasAlignment.Vertical(-1f);
    private static final BiasAlignment.Vertical BOTTOM = new BiasAlignment.Vertical(1f);
    /**
     * ANCHOR spans y from 100 to 140. That gives the expected values: 140 + 4 = 144 for the first
     * case, and 100 - 30 = 70 for a menu height of 30 in the second.
     */
    private static final IntRect ANCHOR = new IntRect(0, 100, 50, 140);

    @Test
    public void placesTheMenuFromTheAnchorsAlignedEdge() {
        // Menu top on the anchor's bottom edge, plus the offset.
        assertEquals(144, new VerticalPlacement(TOP, BOTTOM, 4).position(ANCHOR, 0L, 30));
        // Menu bottom on the anchor's top edge: the menu's height goes above it.
        assertEquals(70, new VerticalPlacement(BOTTOM, TOP, 0).position(ANCHOR, 0L, 30));
    }

    @Test
    public void equalPlacementsHashAlikeAndTheOffsetTellsThemApart() {
        VerticalPlacement placement = new VerticalPlacement(TOP, BOTTOM, 4);
        assertEquals(placement, new VerticalPlacement(TOP, BOTTOM, 4));
        assertEquals(placement.hashCode(), new VerticalPlacement(TOP, BOTTOM, 4).hashCode());
        // Placements that differ only in the offset, 4 against 5, must not be equal.
        assertNotEquals(placement, new VerticalPlacement(TOP, BOTTOM, 5));
    }
}
