/*
 * Cancellation handle for work posted to a Handler, with an optional callback that is notified on
 * cancel.
 */
package unnamed;

import android.os.Handler;

import kotlin.jvm.functions.Function1;

public final class CancellableTask implements Cancellable {
    public BufferedSinkImpl scheduler;
    public Handler handler;
    public int delay;
    public Function1 callback;
    public boolean cancelled;

    @Override
    public final void cancel() {
        // A null token removes every pending callback and message on this handler, not only those
        // belonging to this task.
        handler.removeCallbacksAndMessages(null);
        if (callback != null) {
            callback.invoke(null);
        }
        // Clearing the callback makes a second cancel skip the notification.
        callback = null;
    }
}
