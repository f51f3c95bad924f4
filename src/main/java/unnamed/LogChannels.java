package unnamed;

import android.util.Log;

/**
 * A named log channel: its lines go to the Android log under the channel's name.
 */
public final class LogChannels {
    private final String name;

    private LogChannels(String name) {
        this.name = name;
    }

    public static LogChannels get(String name) {
        return new LogChannels(name);
    }

    public void log(String message) {
        Log.i(this.name, message);
    }
}
