/*
 * The function turns milliseconds into whole minutes by truncation: 179 999 ms is 2.99998 minutes,
 * so the result is 2L. A negative count throws IllegalStateException, whose message quotes the
 * call with its argument.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.Test;

public class GetIntervalTotalMinutesFunctionTest {
    @Test
    public void millisecondsBecomeWholeMinutesAndNegativeIsAnError() {
        GetIntervalTotalMinutesFunction f = GetIntervalTotalMinutesFunction.INSTANCE;
        assertEquals("getIntervalTotalMinutes", f.getName());
        assertEquals(2L, f.evaluate(null, null, Collections.singletonList(179_999L)));
        try {
            f.evaluate(null, null, Collections.singletonList(-1L));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Failed to evaluate [getIntervalTotalMinutes(-1)]. Expecting non-negative number of milliseconds.", e.getMessage());
        }
    }
}
