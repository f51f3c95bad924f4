package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The digits formatter: it groups the mask and keeps only digits up to the precision. */
@RunWith(RobolectricTestRunner.class)
public class DigitsOnlyFormatterTest {
    @Test
    public void digitsFormatterGroupsTheMaskAndKeepsOnlyDigitsUpToThePrecision() {
        DigitsOnlyFormatter formatter = new DigitsOnlyFormatter((byte) 0);
        formatter.decimalSeparator = ',';
        formatter.groupSeparator = ' ';
        formatter.groupSize = 3;
        formatter.precision = 2;

        assertEquals("# ### ###,##", formatter.transformKey("1234567,89"));
        assertEquals("12,34", formatter.resolveKey("1a2,3b45"));
        // A key without the configured separator is split at '.'.
        assertEquals("12,5", formatter.mapKey("12.5"));

        formatter.precision = 0;
        assertEquals("15", formatter.resolveKey("1,5"));
    }
}
