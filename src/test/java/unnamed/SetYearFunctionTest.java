/*
 * Builds 2001-03-04 05:06:07 in a GMT+03:00 zone and replaces the year through
 * SetYearFunction.instance. The result must equal the same calendar with only the year set to
 * 2024, still in that zone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

public class SetYearFunctionTest {
    @Test
    public void replacesYearAndKeepsZone() {
        TimeZone zone = TimeZone.getTimeZone("GMT+03:00");
        Calendar calendar = Calendar.getInstance(zone);
        // clear zeroes every field, including milliseconds, so nothing is left over from the
        // current time.
        calendar.clear();
        calendar.set(2001, Calendar.MARCH, 4, 5, 6, 7);
        DateTimeValue date = new DateTimeValue(calendar.getTimeInMillis(), zone);

        DateTimeValue result = (DateTimeValue) SetYearFunction.instance.evaluate(null, null, Arrays.asList(date, 2024L));

        calendar.set(Calendar.YEAR, 2024);
        assertEquals(calendar.getTimeInMillis(), result.timestampMillis);
        assertEquals(zone, result.getTimeZone());
    }
}
