package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * An executor that runs on one HandlerThread: its handler and the thread's id. Each task is posted
 * to the handler.
 */
public class HandlerExecutor implements Executor {
    public Handler handler;
    public long threadId;

    public HandlerExecutor() {
    }

    /** The kind byte of the merged original class; the executor role ignores it. */
    public HandlerExecutor(byte kind) {
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
