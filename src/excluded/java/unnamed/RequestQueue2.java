/*
 * Buffers items and posts a flush task to the boot component's store when an item goes into an
 * empty queue. setQuery records a query and saves it through the store only while the queue is not
 * running.
 */
package unnamed;

import java.util.ArrayList;

public final class RequestQueue2 {
    public BootComponent boot;
    public QueueSettings settings;
    public SessionState session;
    public EventTracker tracker;
    public AppEnvironment environment;
    public QueueListener listener;
    public String query;
    public boolean isRunning;
    public ArrayList queue;

    public final void enqueue(final TypedHolder5 item) {
        final RequestQueue2 requestQueue2 = this;
        ArrayList queue = requestQueue2.queue;
        // Only an empty queue posts, so items added while it is nonempty post nothing; three adds
        // in a row schedule one task.
        if (queue.isEmpty()) {
            BootComponent boot = requestQueue2.boot;
            AnalyticsFlushRunnable flush = new AnalyticsFlushRunnable();
            flush.owner = requestQueue2;
            ThreadChecks.verify();
            SettingsHost3 store = boot.store;
            KindedRunnable task = new KindedRunnable((byte) 24);
            task.target = store;
            task.payload = flush;
            ThreadChecks.verify();
            store.post(task);
        }
        queue.add(item);
    }

    public final void setQuery(final String query) {
        final RequestQueue2 requestQueue2 = this;
        // Any exception is swallowed. The field is assigned before the save, so it keeps the new
        // query even if saving throws.
        try {
            if (!requestQueue2.isRunning) {
                requestQueue2.query = query;
                requestQueue2.boot.store.saveQuery(query, null);
            }
        }
        catch (Exception ex) {}
    }
}
