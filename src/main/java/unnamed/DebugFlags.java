package unnamed;

import android.util.Log;

/** Whether debug logging is on: when the "CacheEntry" log tag is set to verbose. */
public final class DebugFlags {
    public static final boolean ENABLED = Log.isLoggable("CacheEntry", Log.VERBOSE);

    private DebugFlags() {
    }

    /** Closes the stream, swallowing any IOException. */
    public static void closeQuietly(ByteCountingDataSource stream) {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (java.io.IOException e) {
        }
    }
}
