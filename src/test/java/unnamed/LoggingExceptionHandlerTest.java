/*
 * Passes one RuntimeException to LoggingExceptionHandler built three ways and reads the log lines
 * Robolectric captured for a single tag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The coroutine exception handler that logs a failure by the kind of work that failed. */
@RunWith(RobolectricTestRunner.class)
public class LoggingExceptionHandlerTest {
    @Test
    public void coroutineFailuresAreLoggedByKind() {
        RuntimeException failure = new RuntimeException("boom");
        // A handler built around a PageLoader2 writes nothing under the tag read below.
        new LoggingExceptionHandler(new PageLoader2()).handleException(EmptyCoroutineContext.INSTANCE, failure);
        assertEquals(0, ShadowLog.getLogsForTag("Passport").size());

        // Built with the handler key, the byte 2 and the byte 5 each give one log line, in call
        // order, with different message prefixes.
        new LoggingExceptionHandler(CoroutineExceptionHandler.Key, (byte) 2).handleException(EmptyCoroutineContext.INSTANCE, failure);
        new LoggingExceptionHandler(CoroutineExceptionHandler.Key, (byte) 5).handleException(EmptyCoroutineContext.INSTANCE, failure);
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Passport");
        // Exactly two lines, which also confirms that the first handler added none.
        assertEquals(2, logs.size());
        assertEquals(true, logs.get(0).msg.startsWith("ForegroundDetector in passport process failed"));
        assertEquals(true, logs.get(1).msg.startsWith("Error in push registration"));
        // The second line is written at ERROR level.
        assertEquals(android.util.Log.ERROR, logs.get(1).type);
    }
}
