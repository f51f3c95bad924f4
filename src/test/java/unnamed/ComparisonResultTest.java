/*
 * Chains int and boolean comparisons from the shared factory and reads the final value after each
 * chain.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The comparison chain is decided by its first unequal pair. */
@RunWith(RobolectricTestRunner.class)
public class ComparisonResultTest {
    @Test
    public void comparisonChainIsDecidedByTheFirstUnequalPair() {
        ComparisonResult start = ComparisonResult.factory;
        // Every pair is equal, so the chain ends at 0.
        assertEquals(0, start.compareInts(3, 3).compareBooleans(true, true).getValue());
        // false before true gives -1, and the later 9 against 1 is ignored because the chain is
        // already decided.
        assertEquals(-1, start.compareInts(3, 3).compareBooleans(false, true).compareInts(9, 1).getValue());
        // The reversed boolean comparison turns false against true into 1, which then outweighs 1
        // against 9.
        assertEquals(1, start.compareBooleansReversed(false, true).compareInts(1, 9).getValue());
    }
}
