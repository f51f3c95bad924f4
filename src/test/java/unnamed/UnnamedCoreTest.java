package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shared helpers of package unnamed (D..Z) as the flag and JSON-writing code uses them. */
@RunWith(RobolectricTestRunner.class)
public class UnnamedCoreTest {

    @Test
    public void jsonObjectGetsItsTypeAndAValueJsonRefusesGoesToTheLogger() throws Exception {
        List<Exception> errors = new ArrayList<>();
        LoggingComponent component = new LoggingComponent() {
            @Override
            public ComponentStore getStore() {
                return null;
            }

            @Override
            public ParseLogger getLogger() {
                return errors::add;
            }
        };
        JSONObject json = CommonUtils5.newJsonObject(component, "type", "fixed");
        assertEquals("fixed", json.getString("type"));
        Launcher2.populate(component, json, "value", Double.NaN);
        assertFalse(json.has("value"));
        assertEquals(1, errors.size());
    }

    @Test
    public void closeResourceClosesAnAutoCloseable() {
        boolean[] closed = new boolean[1];
        class ClosingReleasable implements Releasable, AutoCloseable {
            @Override
            public void release() {
            }

            @Override
            public void close() {
                closed[0] = true;
            }
        }
        CommonUtils5.closeResource(new ClosingReleasable());
        assertTrue(closed[0]);
    }

    /** A handler planted in the shared log tree that keeps what it is asked to write. */
    static final class KeepingHandler extends LogHandler {
        final List<String> lines = new ArrayList<>();

        @Override
        public void logFatal(int priority, String tag, String message) {
            lines.add(priority + "/" + tag + ": " + message);
        }
    }

    @After
    public void clearLogTree() {
        ComponentRegistry5.handlers = new LogHandler[0];
        Logs.listeners.clear();
    }

    @Test
    public void logsGoThroughTheTreeToEachHandlerWithTheirTagAndToTheListeners() {
        KeepingHandler handler = new KeepingHandler();
        ComponentRegistry5.handlers = new LogHandler[] {handler};
        List<String> heard = new ArrayList<>();
        Logs.listeners.add((LogListener) (level, th, message) -> heard.add(level + " " + message));

        Logs.log(4, "Player", null, "started");
        Logs.log(5, null, null, "no tag");

        assertEquals("4/Player: started", handler.lines.get(0));
        // The tag is used once: a later message without a tag has none.
        assertEquals("5/null: no tag", handler.lines.get(1));
        assertEquals(List.of("4 started", "5 no tag"), heard);
    }

    @Test
    public void reportedExceptionIsLoggedAsAnErrorWithItsTraceStartingAtTheCaller() {
        KeepingHandler handler = new KeepingHandler();
        ComponentRegistry5.handlers = new LogHandler[] {handler};
        RuntimeException failure = new RuntimeException("broken");
        StackTraceElement[] trace = failure.getStackTrace();
        StackTraceElement reporterFrame = new StackTraceElement(ErrorReporter.class.getName(), "reportException", "ErrorReporter.java", 1);
        StackTraceElement[] withReporter = new StackTraceElement[trace.length + 1];
        withReporter[0] = reporterFrame;
        System.arraycopy(trace, 0, withReporter, 1, trace.length);
        failure.setStackTrace(withReporter);

        ErrorReporter.reportException(failure);

        assertEquals(trace[0], failure.getStackTrace()[0]);
        assertTrue(handler.lines.get(0).startsWith("6/null: java.lang.RuntimeException: broken"));
    }

    @Test
    public void viewFinderReturnsTheRequiredChildOrNullWhenTheLayoutLacksIt() {
        FrameLayout root = new FrameLayout(org.robolectric.RuntimeEnvironment.getApplication());
        ImageButton button = new ImageButton(root.getContext());
        button.setId(2131434131);
        root.addView(button);
        ViewContainer container = new ViewContainer();
        container.root = root;
        ViewFinder finder = new ViewFinder();
        finder.container = container;
        finder.kind = 0;
        assertSame(button, finder.invoke());
        finder.kind = 1;
        assertNull(finder.invoke());
    }

    @Test
    public void oneShotLiveDataKeepsOnlyTheFirstNonNullEvent() {
        OneShotLiveData data = new OneShotLiveData();
        data.setValue(null);
        data.setValue("first");
        data.setValue("second");
        assertEquals("first", data.getValue());
    }

    @Test
    public void composingTextExtendsTheTrackedWordOnBothSidesAndResetsOnAJump() {
        WordBoundaryTracker tracker = new WordBoundaryTracker();
        assertTrue(tracker.updateComposingText(10, "hel"));
        assertTrue(tracker.updateComposingText(10, "hello"));
        assertTrue(tracker.updateComposingText(9, "xhello"));
        assertEquals("xhello", tracker.text);
        assertEquals(9, tracker.textOffset);
        assertFalse(tracker.updateComposingText(20, "abc"));
        assertNull(tracker.text);
    }
}
