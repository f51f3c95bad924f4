/*
 * Decides a task's fate from the TaskState ordinal, read under lock. In ordinals 0 and 1 the task
 * is buffered while fewer than 40 are pending, in 2 it runs at once on the caller's thread, and in
 * 3 it is dropped.
 */
package unnamed;

import java.util.ArrayDeque;

import kotlin.jvm.functions.Function0;

public final class TaskQueue2 {
    public final Object lock = new Object();
    public final ArrayDeque pending = new ArrayDeque();
    public TaskState state = TaskState.WAITING;

    public final void submit(final Function0 task) {
        boolean shouldRunNow;
        synchronized (this.lock) {
            int stateOrdinal = this.state.ordinal();
            // Any other ordinal throws ParseFailure; at 40 pending, a task is neither queued nor
            // run.
            if (stateOrdinal != 0 && stateOrdinal != 1) {
                if (stateOrdinal != 2) {
                    if (stateOrdinal != 3)
                        throw new ParseFailure(0);
                    else
                        shouldRunNow = false;
                } else shouldRunNow = true;
            } else if (this.pending.size() < 40) {
                this.pending.addLast(task);
                shouldRunNow = false;
            } else
                shouldRunNow = false;
        }
        // The task runs after the lock is released, so a task that calls submit does not run while
        // holding lock.
        if (shouldRunNow)
            task.invoke();
    }
}
