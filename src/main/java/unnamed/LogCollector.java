/*
 * Collects log records in memory instead of emitting them, appending each message or error to
 * entries as a CollectedLogEntry.
 */
package unnamed;

import java.util.ArrayList;

public final class LogCollector extends LogBase {
    public ArrayList entries;

    // Bit 8 of the mask means the stack trace argument was not passed.
    public static void logMessage(LogCollector collector, String tag, String message, String stackTrace, int logLevel) {
        // When logLevel has the value 8 set, the given stackTrace is discarded and null is stored.
        if ((logLevel & 8) != 0) {
            stackTrace = null;
        }
        collector.entries.add(new CollectedLogEntry(tag, message, stackTrace, null));
    }

    public static void logError(LogCollector collector, String tag, String message, Throwable exception) {
        collector.entries.add(new CollectedLogEntry(tag, message, null, exception));
    }
}
