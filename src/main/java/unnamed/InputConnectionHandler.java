/*
 * Provides one shared Handler on a background thread with urgent display priority. Work posted to
 * it runs on that thread instead of the caller's.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

public abstract class InputConnectionHandler {
    public static final Handler handler;

    static {
        // The thread starts once, when the class loads.
        HandlerThread handlerThread = new HandlerThread("InputConnectionHandlerThread",
                Process.THREAD_PRIORITY_URGENT_DISPLAY);
        handlerThread.start();
        // The thread is not quit anywhere here, so its looper and this handler stay usable for the
        // life of the process.
        handler = new Handler(handlerThread.getLooper());
    }

    public static Handler getHandler() {
        return handler;
    }
}
