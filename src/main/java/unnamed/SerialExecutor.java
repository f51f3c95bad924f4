/*
 * Executor that queues tasks and posts at most one at a time. Each submitted Runnable is wrapped
 * with a reference to this executor and queued. runNext polls the next wrapper into active and
 * posts it with no delay. A new task starts posting immediately only when active is null.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayDeque;

import org.chromium.base.task.PostTask;

public final class SerialExecutor implements java.util.concurrent.Executor {
    public ArrayDeque tasks;
    public Pair active;

    public final synchronized void runNext() {
        Pair poll = (Pair) tasks.poll();
        // active becomes null when the queue is empty, which lets the next execute start posting
        // right away.
        this.active = poll;
        if (poll != null) {
            UiThreadExecutor uiThreadExecutor = TaskConfig.DEFAULT;
            Runnable component1 = (Runnable) poll.first;
            // execute always offers null as the second element, so this throw is never reached for
            // pairs queued here.
            if (poll.second != null) {
                throw new ClassCastException();
            }
            PostTask.postDelayedTask(1, component1, 0L);
        }
    }

    @Override
    public final synchronized void execute(Runnable r) {
        ArrayDeque arrayDeque = this.tasks;
        QueuedRunnable task = new QueuedRunnable((byte) 13);
        task.owner = this;
        task.task = r;
        Logger6.check();
        arrayDeque.offer(new Pair<>(task, null));
        // While a task is active, new tasks only wait in the queue.
        if (this.active == null) {
            runNext();
        }
    }
}
