package unnamed;

import android.util.Log;

/** A level of the debug log, with the Android log priority it writes at. */
public enum LogLevel {
    ERROR(Log.ERROR);

    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
