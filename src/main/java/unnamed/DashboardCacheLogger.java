/*
 * Reports dashboard cache read and write failures under "browser", attaching the IOException and
 * the given message string.
 */
package unnamed;

import java.io.IOException;

public final class DashboardCacheLogger {
    public static void logReadError(IOException iOException, String str) {
        CacheErrorAttributes attributes = new CacheErrorAttributes((byte) 0);
        attributes.exception = iOException;
        Logger6.mark();
        // Read errors pass a null error level, while write errors below use WARN. The attributes
        // kind also differs: 0 for read, 1 for write.
        AdLogger.report("browser", "dashboard_read_cache_error", str, (ErrorLevel) null, attributes);
    }

    public static void logWriteError(IOException iOException, String str) {
        ErrorLevel errorLevel = ErrorLevel.WARN;
        CacheErrorAttributes attributes = new CacheErrorAttributes((byte) 1);
        attributes.exception = iOException;
        Logger6.mark();
        AdLogger.report("browser", "dashboard_write_cache_error", str, errorLevel, attributes);
    }
}
