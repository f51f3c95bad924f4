/*
 * Tries every item state from 0 to 3 against filter states 2 and 3 and fixes the resulting table
 * of StateFilter.isStateAllowed.
 */
package unnamed;

import org.junit.Test;

/** StateFilter: whether an item shows, by the item's state and the filter's state. */
public class StateFilterTest {
    @Test
    public void stateFilterLetsAnItemShowByItsStateAndTheFiltersState() {
        StateFilter filter = new StateFilter();
        ContentDescriptor item = new ContentDescriptor();
        boolean[] allowedAt2 = new boolean[4];
        boolean[] allowedAt3 = new boolean[4];
        // Both filter states are applied to the same item state in one pass, so each array index
        // lines up with one item state.
        for (int state = 0; state < 4; state++) {
            item.state = state;
            filter.state = 2;
            allowedAt2[state] = filter.isStateAllowed(item);
            filter.state = 3;
            allowedAt3[state] = filter.isStateAllowed(item);
        }
        // Item states 0 and 3 show under either filter state and 2 never shows; state 1 shows only
        // when the filter is at 3.
        org.junit.Assert.assertArrayEquals(new boolean[]{true, false, false, true}, allowedAt2);
        org.junit.Assert.assertArrayEquals(new boolean[]{true, true, false, true}, allowedAt3);
    }
}
