/*
 * Calls the date functions' evaluate with only an argument list, passing null for the first two
 * parameters, on a UTC value of 2024-01-15 10:15. It checks the minutes read back and that
 * setMonth and the set-year function return values that keep the UTC zone and format as expected.
 * Month 13 must raise IllegalStateException with a range message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** setMonth and the date functions used with it: the new value keeps the time zone, and the month is checked. */
@RunWith(RobolectricTestRunner.class)
public class SetMonthFunctionTest {
    @Test
    public void dateFunctionsKeepTheZoneAndCheckTheMonth() {
        TimeZone utc = TimeZone.getTimeZone("UTC");
        // 2024-01-15T10:15:00Z
        DateTimeValue date = new DateTimeValue(1705313700000L, utc);
        assertEquals(15L, GetMinutesFunction.INSTANCE.evaluate(null, null, Collections.singletonList(date)));
        // Month 6 is one-based, so it means June. The formatted date below reads 06 with the day
        // and time unchanged.
        DateTimeValue june = (DateTimeValue) SetMonthFunction.INSTANCE.evaluate(null, null, Arrays.asList(date, 6L));
        assertEquals(utc, june.getTimeZone());
        assertEquals("2024-06-15 10:15", DateFormatFunction.INSTANCE.evaluate(null, null, Arrays.asList(june, "yyyy-MM-dd HH:mm")));
        DateTimeValue year = (DateTimeValue) SetYearFunction2.INSTANCE.evaluate(null, null, Arrays.asList(date, 2020L));
        assertEquals("2020-01-15", DateFormatFunction.INSTANCE.evaluate(null, null, Arrays.asList(year, "yyyy-MM-dd")));
        try {
            // 13 is one past the allowed range of 1 to 12.
            SetMonthFunction.INSTANCE.evaluate(null, null, Arrays.asList(date, 13L));
            fail();
        } catch (IllegalStateException e) {
            // Only the end of the message is checked, so any prefix the function adds may change.
            assertTrue(e.getMessage().endsWith("Expecting month in [1..12], instead got 13."));
        }
    }
}
