/*
 * Checks that the decimalFormat function formats its first argument with the pattern given as its
 * second, grouping thousands with commas and keeping one fraction digit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** decimalFormat: a number formatted with a pattern. */
@RunWith(RobolectricTestRunner.class)
public class DecimalFormatFunctionTest {
    @Test
    public void decimalFormatAppliesThePatternToTheNumber() {
        assertEquals("1,234.5", DecimalFormatFunction.INSTANCE.evaluate(null, null, List.of(1234.5, "#,##0.0")));
    }

    @Test
    public void decimalFormatKeepsTheDigitsOfALargeNumber() {
        // Eight integer digits still come out in full with three-digit groups.
        assertEquals("12,345,678.9", DecimalFormatFunction.INSTANCE.evaluate(null, null, List.of(12345678.9, "#,##0.0")));
    }
}
