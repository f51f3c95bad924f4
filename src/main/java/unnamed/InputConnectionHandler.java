package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public abstract class InputConnectionHandler {
    public static final Handler handler;

    static {
        // -8 is THREAD_PRIORITY_URGENT_DISPLAY. The thread starts once, when the class loads.
        HandlerThread handlerThread = new HandlerThread("InputConnectionHandlerThread", -8);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public static Handler getHandler() {
        return handler;
    }
}
