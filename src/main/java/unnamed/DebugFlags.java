package unnamed;

import android.util.Log;

/** Whether debug logging is on: when the "CacheEntry" log tag is set to verbose. */
public final class DebugFlags {
    public static final boolean ENABLED = Log.isLoggable("CacheEntry", Log.VERBOSE);

    private DebugFlags() {
    }
}
