package unnamed;

import android.os.Handler;

public final class CancellableTask implements Cancellable {
    public BufferedSinkImpl scheduler;
    public Handler handler;
    public int delay;
    public ActionCallback5 callback;
    public boolean cancelled;

    /**
     * Drops every pending callback and message on handler, then fires callback once with null.
     * Clearing it stops a second cancel from firing it again.
     */
    @Override
    public final void cancel() {
        handler.removeCallbacksAndMessages(null);
        if (callback != null) {
            callback.invoke(null);
        }
        callback = null;
    }
}
