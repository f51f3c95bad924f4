package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AndroidLogHandler: java.util.logging records written to the Android log under a tag cut from the logger name, split at line ends and at the log's line length. */
@RunWith(RobolectricTestRunner.class)
public class AndroidLogHandlerTest {
    @Test
    public void androidLogHandlerSplitsLinesAndLongLines() {
        org.robolectric.shadows.ShadowLog.clear();
        java.util.logging.LogRecord record = new java.util.logging.LogRecord(
                java.util.logging.Level.FINE, "a".repeat(4500) + "\nshort");
        record.setLoggerName("a.logger.name.longer.than.a.tag");
        AndroidLogHandler.instance.publish(record);
        List<org.robolectric.shadows.ShadowLog.LogItem> logs = org.robolectric.shadows.ShadowLog.getLogsForTag("a.logger.name.longer.th");
        assertEquals(3, logs.size());
        assertEquals(4000, logs.get(0).msg.length());
        assertEquals(500, logs.get(1).msg.length());
        assertEquals("short", logs.get(2).msg);
        assertEquals(android.util.Log.INFO, logs.get(2).type);
    }
}
