/*
 * Calls each function's evaluate with null for its first two arguments and the call's arguments as
 * a list, then checks the results and the exact error messages.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The expression functions round, mod, min and testRegex: their results and the errors they raise for bad arguments. */
@RunWith(RobolectricTestRunner.class)
public class FunctionBaseTest {
    @Test
    public void functionsComputeAndReportBadArguments() {
        // -2.5 rounds away from zero to -3.0, whereas Math.round would give -2.
        assertEquals(-3.0, (double) RoundFunction.instance.evaluate(null, null, Collections.singletonList(-2.5)), 0);
        assertEquals(1.0, (double) ModOperator.instance.evaluate(null, null, Arrays.asList(7.0, 3.0)), 0);
        // Long arguments give a long result, -2L, not a double.
        assertEquals(-2L, MinFunction.INSTANCE.evaluate(null, null, Arrays.asList(5L, -2L, 9L)));
        try {
            ModOperator.instance.evaluate(null, null, Arrays.asList(7.0, 0.0));
            fail();
        } catch (IllegalStateException e) {
            // The message quotes the call with each double written as Java prints it, 7.0 and 0.0.
            assertEquals("Failed to evaluate [mod(7.0, 0.0)]. Division by zero is not supported.", e.getMessage());
        }
        // The pattern may match anywhere in the text: \d+ finds the digits inside abc123 even
        // though it does not match the whole string.
        assertEquals(true, RegexTestFunction.INSTANCE.evaluate(null, null, Arrays.asList("abc123", "\\d+")));
        try {
            RegexTestFunction.INSTANCE.evaluate(null, null, Arrays.asList("a", "("));
            fail();
        } catch (IllegalStateException e) {
            // String arguments appear in single quotes in the message, and the unclosed group
            // makes the pattern invalid.
            assertEquals("Failed to evaluate [testRegex('a', '(')]. Invalid regular expression.", e.getMessage());
        }
    }
}
