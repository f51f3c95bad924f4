/*
 * Base class for background work that holds the application context and the work parameters.
 * Subclasses implement startWork. stop records the reason and then calls the overridable onStopped
 * hook. By default, getForegroundInfoAsync returns a future that has already failed with an
 * IllegalStateException.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class BaseWorker {
    public final Context applicationContext;
    public final WorkerParameters workerParameters;
    /**
     * Volatile so that a reason written by stop on one thread is seen by other threads; it starts
     * at -256 until stop is called.
     */
    public volatile int stopReason = -256;
    public boolean stopped;

    public BaseWorker(
            Context context,
            WorkerParameters params
    ) {
        // Both arguments are checked before any field is set; the throw null follows each failure
        // call.
        if (context == null) {
            Assertions.fail("Application Context is null");
            throw null;
        }
        if (params == null) {
            Assertions.fail("WorkerParameters is null");
            throw null;
        }
        this.applicationContext = context;
        this.workerParameters = params;
    }

    public ListenableFuture getForegroundInfoAsync() {
        SettableFuture io = SettableFuture.create();
        io.setException(new IllegalStateException(
                "Expedited WorkRequests require a ListenableWorker to provide an implementation for `getForegroundInfoAsync()`"
        ));
        return io;
    }

    public abstract SettableFuture startWork();

    public final void stop(int reason) {
        this.stopReason = reason;
        onStopped();
    }

    public void onStopped() {
    }
}
