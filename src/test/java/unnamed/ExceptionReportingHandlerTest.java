/*
 * Builds an ExceptionReportingHandler from three parts: a NetworkSource that records unhandled
 * reports, a previous handler that records what it is passed, and a config naming one watched
 * package. Two exceptions with hand-set single-frame traces are fed in. The test checks which
 * exceptions are reported and that the previous handler receives both.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ExceptionReportingHandler: which uncaught exceptions are reported, and the previous handler that still gets them all. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionReportingHandlerTest {
    @Test
    public void onlyATraceThroughAWatchedPackageIsReportedAndThePreviousHandlerStillRuns() {
        List<Throwable> reported = new ArrayList<>();
        List<Throwable> passedOn = new ArrayList<>();
        NetworkSource client = new NetworkSource() {
            @Override
            public void reportError(String message, Throwable error) {
            }

            @Override
            public void reportUnhandledException(Throwable error) {
                reported.add(error);
            }
        };
        ReportingConfig config = new ReportingConfig();
        config.reportPackages = Set.of("com.example.sdk");
        ExceptionReportingHandler handler = new ExceptionReportingHandler(client, (thread, error) -> passedOn.add(error), config);
        Throwable ours = new IllegalStateException();
        // A single frame in com.example.sdk gives a trace that passes through the watched package.
        ours.setStackTrace(new StackTraceElement[]{new StackTraceElement("com.example.sdk.Worker", "run", null, 1)});
        Throwable other = new IllegalStateException();
        // com.example.sdkother starts with the same text as com.example.sdk but is another
        // package; it must not be reported, so a plain string prefix does not count as a match.
        other.setStackTrace(new StackTraceElement[]{new StackTraceElement("com.example.sdkother.Worker", "run", null, 1)});
        handler.uncaughtException(Thread.currentThread(), ours);
        handler.uncaughtException(Thread.currentThread(), other);
        assertEquals(List.of(ours), reported);
        // Both exceptions reach the previous handler in order, whether reported or not.
        assertEquals(List.of(ours, other), passedOn);
    }
}
