package unnamed;

import android.os.Handler;

/**
 * An executor that runs on one HandlerThread: its handler and the thread's id.
 */
public class HandlerExecutor {
    public Handler handler;
    public long threadId;
}
