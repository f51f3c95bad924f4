// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.base;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    private static Handler handler;

    /** The handler of the UI thread. */
    public static synchronized Handler a() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static Looper getUiThreadLooper() {
        return Looper.getMainLooper();
    }

    /** Runs the task on the UI thread: now when already there, else posted. */
    public static void f(Runnable task) {
        if (g()) {
            task.run();
        } else {
            a().post(task);
        }
    }

    /** Whether the caller runs on the UI thread. */
    public static boolean g() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
