/*
 * Tracks whether the app is in the foreground through a process-wide volatile flag that lifecycle
 * start and stop callbacks on the shared instance set and clear.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

public final class ForegroundTracker implements LifecycleObserver4 {
    public static volatile boolean isForeground;

    public static final ForegroundTracker instance = new ForegroundTracker();

static {
        // Class loading posts a kind-25 ActionRunnable to the main thread and starts the flag as
        // true.
        new Handler(Looper.getMainLooper()).post(new ActionRunnable((byte) 25));
        isForeground = true;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        isForeground = true;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        isForeground = false;
    }
}
