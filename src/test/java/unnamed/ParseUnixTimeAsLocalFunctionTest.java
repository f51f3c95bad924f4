/*
 * Checks that the function reads its argument as seconds since the epoch, stores milliseconds, and
 * tags the value with the default time zone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.TimeZone;

import org.junit.Test;

public class ParseUnixTimeAsLocalFunctionTest {
    @Test
    public void readsSecondsIntoDefaultZoneDateTime() {
        DateTimeValue value = (DateTimeValue) ParseUnixTimeAsLocalFunction.INSTANCE.evaluate(null, null, Collections.singletonList(1_700_000_000L));
        // 1,700,000,000 seconds becomes that number times 1000 in milliseconds.
        assertEquals(1_700_000_000_000L, value.timestampMillis);
        assertEquals(TimeZone.getDefault(), value.getTimeZone());
    }
}
