/*
 * Groups a concurrent event queue, a pending task, a listener, an executor and a volatile released
 * flag, and holds no logic.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class EventQueueHolder {
    public ConcurrentLinkedQueue pendingEvents;
    public PendingTask pendingTask;
    public QueueListener listener;
    public BackgroundExecutor dispatcher;
    public volatile boolean released;
}
