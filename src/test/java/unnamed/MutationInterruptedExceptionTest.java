/*
 * Compares the no-argument constructor, whose exception has an empty stack trace, with the
 * byte-and-String constructor, whose exception keeps one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The interruption of a mutation, which carries no stack trace. */
@RunWith(RobolectricTestRunner.class)
public class MutationInterruptedExceptionTest {
    @Test
    public void mutationInterruptionCarriesNoStackTrace() {
        assertEquals(0, new MutationInterruptedException().getStackTrace().length);
        // The empty trace comes with the no-argument form only.
        assertEquals(true, new MutationInterruptedException((byte) 0, "other").getStackTrace().length > 0);
    }
}
