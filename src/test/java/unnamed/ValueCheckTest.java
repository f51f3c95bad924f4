/*
 * Checks ValueCheck chaining on the value -3. A passing check returns the same object, and a
 * failing one returns a result whose later checks are skipped. createResult on that result throws
 * ValueCheckException with the failed check's message and the value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ValueCheck: a failed check skips the later ones, and its result throws with the value. */
@RunWith(RobolectricTestRunner.class)
public class ValueCheckTest {
    @Test
    public void aFailedCheckSkipsLaterChecksAndItsResultThrowsWithTheValue() {
        ValueCheck check = new ValueCheck();
        check.value = -3;
        kotlin.jvm.functions.Function1<Object, Boolean> isNumber = value -> value instanceof Integer;
        kotlin.jvm.functions.Function1<Object, Boolean> isPositive = value -> (Integer) value > 0;
        assertEquals(check, check.withListener("is a number", isNumber));
        // The expected message names the positive check, not the number check chained after it, so
        // the first failure is the one kept.
        ValueSpec2 failed = check.withListener("must be positive", isPositive).withListener("is a number", isNumber);
        try {
            failed.createResult();
            // Reaching this line means createResult returned a result instead of throwing.
            throw new AssertionError("the failed check gave a result");
        } catch (ValueCheckException e) {
            assertEquals("must be positive value: -3", e.getMessage());
        }
    }
}
