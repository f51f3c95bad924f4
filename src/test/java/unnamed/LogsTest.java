package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logs: messages go through the log tree to each handler with their tag, and to the listeners. */
@RunWith(RobolectricTestRunner.class)
public class LogsTest {
    /** A handler planted in the shared log tree that keeps what it is asked to write. */
    private static final class KeepingHandler extends LogHandler {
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
}
