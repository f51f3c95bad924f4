/*
 * A per-class logger tagged with the class's simple name and filtered by one static level shared
 * by every instance.
 */
package unnamed;

import android.util.Log;

import com.yandex.datasync.LogLevel;

public final class DataSyncLogger {
    public static LogLevel level;
    public String tag;

    static {
        // Starts at NONE, so nothing is logged until the level is changed.
        DataSyncLogger.level = LogLevel.NONE;
    }

    public static DataSyncLogger forClass(final Class clazz) {
        final String simpleName = clazz.getSimpleName();
        final DataSyncLogger dataSyncLogger = new DataSyncLogger();
        dataSyncLogger.tag = simpleName;
        Logger8.a();
        return dataSyncLogger;
    }

    public final void debug(final String str) {
        if (DataSyncLogger.level == LogLevel.DEBUG) {
            Log.d(this.tag, str);
        }
    }

    public final void error(final String str, final Exception ex) {
        final LogLevel level = DataSyncLogger.level;
        // The ERROR level lets errors through but not debug messages; DEBUG lets both through.
        if (level == LogLevel.DEBUG || level == LogLevel.ERROR) {
            Log.e(this.tag, str, ex);
        }
    }
}
