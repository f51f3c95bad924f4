/*
 * Checks that DivisionOperator divides its first argument by its second and throws
 * IllegalStateException on a zero divisor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

public class DivisionOperatorTest {
    @Test
    public void dividesAndRejectsZeroDivisor() {
        assertEquals(2.5, (Double) DivisionOperator.INSTANCE.evaluate(null, null, Arrays.asList(5.0, 2.0)), 0.0);
        try {
            // A zero divisor throws instead of giving Infinity, and the message is matched as a
            // substring.
            DivisionOperator.INSTANCE.evaluate(null, null, Arrays.asList(1.0, 0.0));
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("Division by zero is not supported."));
        }
    }
}
