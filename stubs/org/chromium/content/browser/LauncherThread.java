// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content.browser;

import android.os.Handler;
import android.os.Looper;

/** The thread that launches child processes; here, the main looper. */
public final class LauncherThread {
    public static final Handler b = new Handler(Looper.getMainLooper());

    public static void a(Runnable task) {
        b.post(task);
    }
}
