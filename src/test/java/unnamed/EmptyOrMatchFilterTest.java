/*
 * Builds two EmptyOrMatchFilter instances that differ only in their first constructor flag, places
 * a digits-only Regex in checker, and checks accepts.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlin.text.Regex;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** EmptyOrMatchFilter: input must match the pattern, and empty input passes only when allowed. */
@RunWith(RobolectricTestRunner.class)
public class EmptyOrMatchFilterTest {
    @Test
    public void regexFilterLetsEmptyInputPassOnlyWhenAllowed() {
        EmptyOrMatchFilter strict = new EmptyOrMatchFilter(false, (byte) 1);
        strict.checker = new Regex("\\d+");
        assertTrue(strict.accepts("123"));
        // "12a" contains digits but is rejected, so the whole input must match.
        assertFalse(strict.accepts("12a"));
        // Empty input fails \d+, which needs at least one digit, and the false flag does not let
        // it through.
        assertFalse(strict.accepts(""));

        EmptyOrMatchFilter lenient = new EmptyOrMatchFilter(true, (byte) 1);
        lenient.checker = new Regex("\\d+");
        assertTrue(lenient.accepts(""));
    }
}
