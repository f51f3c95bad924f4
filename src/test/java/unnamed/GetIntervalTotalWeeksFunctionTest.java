package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** getIntervalTotalWeeks: whole weeks in an interval, and the error for a negative one. */
@RunWith(RobolectricTestRunner.class)
public class GetIntervalTotalWeeksFunctionTest {
    @Test
    public void intervalTotalWeeksTruncatesAndRejectsNegatives() {
        // A week is 604 800 000 ms, so 1 209 599 999 ms is one millisecond short of two weeks and
        // truncates to 1L.
        assertEquals(1L, GetIntervalTotalWeeksFunction.INSTANCE.evaluate(null, null, Collections.singletonList(1_209_599_999L)));
        try {
            GetIntervalTotalWeeksFunction.INSTANCE.evaluate(null, null, Collections.singletonList(-1L));
            fail();
        } catch (IllegalStateException expected) {
            // Only the function's name is required in the message, not its exact wording.
            assertTrue(expected.getMessage().contains("getIntervalTotalWeeks"));
        }
    }
}
