/*
 * Calls the abs, asin and ceil function objects directly with one argument each. The two leading
 * arguments are passed as null, which these three calls accept here.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The math expression functions abs, asin and ceil: their results and their overflow and range errors. */
@RunWith(RobolectricTestRunner.class)
public class AbsFunctionTest {
    @Test
    public void mathFunctionsComputeAndReportOverflowAndRange() {
        assertEquals(5L, AbsFunction.INSTANCE.evaluate(null, null, Collections.singletonList(-5L)));
        try {
            // Long.MIN_VALUE is -2^63, whose magnitude 2^63 exceeds Long.MAX_VALUE, so abs has no
            // long result and reports an overflow instead.
            AbsFunction.INSTANCE.evaluate(null, null, Collections.singletonList(Long.MIN_VALUE));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Failed to evaluate [abs(" + Long.MIN_VALUE + ")]. Integer overflow.", e.getMessage());
        }
        assertEquals(Math.PI / 2, (double) AsinFunction.INSTANCE.evaluate(null, null, Collections.singletonList(1.0)), 1e-12);
        try {
            // asin is defined only from -1 to 1, so 2.0 is reported as out of range.
            AsinFunction.INSTANCE.evaluate(null, null, Collections.singletonList(2.0));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Failed to evaluate [asin(2.0)]. Argument out of range.", e.getMessage());
        }
        // ceil rounds toward positive infinity, so -2.1 becomes -2.0, compared exactly.
        assertEquals(-2.0, (double) CeilFunction.INSTANCE.evaluate(null, null, Collections.singletonList(-2.1)), 0);
    }
}
