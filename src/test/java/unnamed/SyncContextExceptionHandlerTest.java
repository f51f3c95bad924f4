/*
 * Calls SyncContextExceptionHandler.uncaughtException directly on the current thread. It expects a
 * RuntimeException whose cause is the very exception passed in and whose message carries a fixed
 * prefix.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SyncContextExceptionHandler rethrows an uncaught exception with its description, the exception as the cause. */
@RunWith(RobolectricTestRunner.class)
public class SyncContextExceptionHandlerTest {
    @Test
    public void syncContextHandlerRethrowsWithDescriptionAndCause() {
        IllegalStateException cause = new IllegalStateException("boom");
        try {
            new SyncContextExceptionHandler().uncaughtException(Thread.currentThread(), cause);
            // Reaching this line means the handler returned normally instead of rethrowing.
            fail();
        } catch (RuntimeException e) {
            assertSame(cause, e.getCause());
            // The expected text is matched exactly, so the cause's own message, "boom", is not
            // part of it.
            assertEquals("UNKNOWN: Uncaught exception in the SynchronizationContext. Re-thrown.", e.getMessage());
        }
    }
}
