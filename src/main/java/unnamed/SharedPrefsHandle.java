package unnamed;

import android.os.StrictMode;

/** A scope in which the thread may read preferences from disk; closing it restores the thread's policy. */
public final class SharedPrefsHandle implements AutoCloseable {
    private final StrictMode.ThreadPolicy previousPolicy;

    public SharedPrefsHandle(StrictMode.ThreadPolicy previousPolicy) {
        this.previousPolicy = previousPolicy;
    }

    @Override
    public final void close() {
        StrictMode.setThreadPolicy(this.previousPolicy);
    }
}
