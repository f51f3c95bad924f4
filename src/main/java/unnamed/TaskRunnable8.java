package unnamed;

import java.util.ArrayDeque;

/**
 * Runs a task on a pool thread of SerialExecutor2 with that thread's queue in place, so that the
 * tasks it hands to the executor run on the same thread after it, in order.
 */
public final class TaskRunnable8 implements Runnable {
    public final byte kind;
    public Runnable runnable;

    public TaskRunnable8(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        ArrayDeque queue = new ArrayDeque();
        SerialExecutor2.currentQueue.set(queue);
        try {
            queue.add(this.runnable);
            do {
                ((Runnable) queue.peekFirst()).run();
                queue.removeFirst();
            } while (!queue.isEmpty());
        } finally {
            SerialExecutor2.currentQueue.remove();
        }
    }
}
