/*
 * Installs a recording LogHandler as the only entry in ComponentRegistry5.handlers. It then passes
 * ErrorReporter.reportException an exception whose trace has an extra top frame naming the
 * reporter. The test checks that this frame is removed from the exception and that an error line
 * reaches the handler. An @After step resets the static handlers and Logs.listeners.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ErrorReporter: a reported exception is logged as an error, its trace starting at the caller. */
@RunWith(RobolectricTestRunner.class)
public class ErrorReporterTest {
    /** A handler planted in the shared log tree that keeps what it is asked to write. */
    private static final class KeepingHandler extends LogHandler {
        final List<String> lines = new ArrayList<>();

        @Override
        public void logFatal(int priority, String tag, String message) {
            // Lines take the form priority/tag: message, so "6/null" means Log.ERROR with a null
            // tag.
            lines.add(priority + "/" + tag + ": " + message);
        }
    }

    @After
    public void clearLogTree() {
        // Both fields are static, so without this reset the handler would keep receiving logs in
        // later tests.
        ComponentRegistry5.handlers = new LogHandler[0];
        Logs.listeners.clear();
    }

    @Test
    public void reportedExceptionIsLoggedAsAnErrorWithItsTraceStartingAtTheCaller() {
        KeepingHandler handler = new KeepingHandler();
        ComponentRegistry5.handlers = new LogHandler[] {handler};
        RuntimeException failure = new RuntimeException("broken");
        StackTraceElement[] trace = failure.getStackTrace();
        // A frame for ErrorReporter.reportException is placed on top of the real trace, as if the
        // exception had been built inside the reporter.
        StackTraceElement reporterFrame = new StackTraceElement(ErrorReporter.class.getName(), "reportException", "ErrorReporter.java", 1);
        StackTraceElement[] withReporter = new StackTraceElement[trace.length + 1];
        withReporter[0] = reporterFrame;
        System.arraycopy(trace, 0, withReporter, 1, trace.length);
        failure.setStackTrace(withReporter);

        ErrorReporter.reportException(failure);

        // The test's own frame is first again, so the reporter frame was stripped from the
        // exception itself.
        assertEquals(trace[0], failure.getStackTrace()[0]);
        // The message begins with the exception's toString, the class name and then the message.
        assertTrue(handler.lines.get(0).startsWith("6/null: java.lang.RuntimeException: broken"));
    }
}
