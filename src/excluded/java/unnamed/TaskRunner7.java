/*
 * Schedules timed tasks from many named queues onto a cached pool of daemon threads. A queue sits
 * in readyQueues while it holds future tasks and has no running task. nextTask takes a due head
 * task, moves its queue to executingQueues so each queue runs one task at a time, and returns the
 * task. runTask runs it, then finishTask returns the queue and reschedules the task if asked. When
 * nothing is due, one thread at a time coordinates by waiting on this object; nextTask and
 * scheduleQueue call wait or notify, so callers must hold its monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskRunner7 {

    public static final TaskRunner7 INSTANCE;
    public TaskBackend backend;
    /**
     * Starts at 10000 and is incremented under the lock in newQueue, so each new queue gets a
     * distinct index.
     */
    public int queueCounter;
    /**
     * True while one thread is in the timed wait in nextTask; other threads that find nothing due
     * then return null instead of waiting.
     */
    public boolean coordinating;
    /**
     * The System.nanoTime value at which the coordinator plans to wake. A caller that finds an
     * earlier due time compares against it to decide whether to notify.
     */
    public long nextWakeTime;

    public ArrayList executingQueues;

    public ArrayList readyQueues;

    public TaskRunnable runnable;

    static {
        String s = StringFormat.format(ListUtils.threadNamePrefix, " TaskRunner");
        ThreadFactoryImpl impl = new ThreadFactoryImpl((byte) 0);
        impl.name = s;
        impl.daemon = true;

        Logger6.log();
        TaskBackend backend = new TaskBackend();
        SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
        TimeUnit unit = TimeUnit.SECONDS;
        // With core size 0, no upper bound and a SynchronousQueue, each execute either reuses an
        // idle thread or starts a new one, and idle threads end after 60 seconds.
        backend.executor = new ThreadPoolExecutor(
                0, Integer.MAX_VALUE, 60L,
                unit, queue,
                impl
        );
        Logger6.log();

        TaskRunner7 runner = new TaskRunner7();
        runner.backend = backend;
        runner.queueCounter = 10000;
        runner.executingQueues = new ArrayList<>();
        runner.readyQueues = new ArrayList<>();
        TaskRunnable task_runnable = new TaskRunnable((byte) 1);
        task_runnable.runner = runner;
        Logger6.log();
        runner.runnable = task_runnable;
        Logger6.log();
        INSTANCE = runner;
    }

    /**
     * A delay of -1 means no rescheduling. The task must be its queue's active task; otherwise
     * only Logger3.check runs. A cancellation flagged during the run, or a shut-down queue, also
     * blocks rescheduling. The queue rejoins readyQueues whenever it still has future tasks.
     */
    public final void finishTask(TaskItem task, long nextExecuteDelayNanos) {
        byte[] empty = ListUtils.EMPTY_BYTE_ARRAY;

        QueueHolder queue = task.queue;
        if (queue.active == task) {
            // The flag is read and cleared together, so a cancellation raised during this run
            // suppresses only this one reschedule.
            boolean in_flight = queue.cancelled;
            queue.cancelled = false;
            queue.active = null;
            executingQueues.remove(queue);
            if (nextExecuteDelayNanos != -1L && !in_flight && !queue.shutdown) {
                queue.schedule(task, nextExecuteDelayNanos);
            }
            if (!queue.futureTasks.isEmpty()) {
                readyQueues.add(queue);
            }
            return;
        } else {
            Logger3.check("Check failed.");
        }
    }

    public final TaskItem nextTask() {
        ArrayList executingQueues = this.executingQueues;
        TaskBackend backend = this.backend;
        ArrayList readyQueues = this.readyQueues;
        byte[] empty = ListUtils.EMPTY_BYTE_ARRAY;
        do {
            if (readyQueues.isEmpty())
                break;
            // Each pass takes a fresh now, so time spent in an earlier wait is counted.
            long now = System.nanoTime();
            long minDelay = Long.MAX_VALUE;
            TaskItem candidate = null;
            boolean awaitTimeout = false;
            // Only the first element of each ready queue's futureTasks is checked. For example,
            // with heads due in 0, 0 and 5 ms, the first becomes the candidate and the second sets
            // awaitTimeout and ends the scan.
            for (Object obj : readyQueues) {
                TaskItem head = (TaskItem) ((QueueHolder) obj).futureTasks.get(0);
                long delay = Math.max(0L, head.runAt - now);
                if (delay > 0L) {
                    minDelay = Math.min(delay, minDelay);
                } else {
                    if (candidate != null) {
                        awaitTimeout = true;
                        break;
                    }
                    candidate = head;
                }
            }
            if (candidate != null) {
                byte[] empty2 = ListUtils.EMPTY_BYTE_ARRAY;
                candidate.runAt = -1L;
                QueueHolder queue2 = candidate.queue;
                queue2.futureTasks.remove(candidate);
                readyQueues.remove(queue2);
                queue2.active = candidate;
                executingQueues.add(queue2);
                // A pool thread is started when a second due task was seen, or when no thread is
                // coordinating and ready queues remain, so leftover work gets a thread.
                if (awaitTimeout || (!coordinating && !readyQueues.isEmpty())) {
                    backend.executor.execute(runnable);
                }
                return candidate;
            } else if (coordinating) {
                // Nothing is due and another thread is already waiting, so this thread returns
                // null. It first wakes the waiter when the earliest delay found now ends before
                // that thread's planned wake time.
                if (minDelay < nextWakeTime - now) {
                    notify();
                }
                return null;
            }
            coordinating = true;
            nextWakeTime = now + minDelay;
            // Sleep until the earliest scheduled task is due.
            try {
                // wait takes milliseconds plus extra nanoseconds, so minDelay is split; 2,500,000
                // ns becomes 2 ms and 500,000 ns.
                long millis = minDelay / 1000000L;
                minDelay = minDelay - 1000000L * millis;
                if (millis > 0L || minDelay > 0L) {
                    wait(millis, (int) minDelay);
                }
            } catch (InterruptedException ignored) {
                // An interrupt during the wait calls cancelAll on every executing and ready queue,
                // removes ready queues left with no future tasks, and the loop then tries again.
                for (int j = executingQueues.size() - 1; -1 < j; j--) {
                    ((QueueHolder) executingQueues.get(j)).cancelAll();
                }
                for (int j = readyQueues.size() - 1; -1 < j; j--) {
                    QueueHolder q = (QueueHolder) readyQueues.get(j);
                    q.cancelAll();
                    if (q.futureTasks.isEmpty()) {
                        readyQueues.remove(j);
                    }
                }
            } finally {
                // Cleared on every way out of the wait, including an interrupt, so a later caller
                // can become the coordinator.
                coordinating = false;
            }
        } while (true);
        return null;
    }

    /**
     * Moves the queue into or out of readyQueues only while it has no running task; finishTask
     * handles a queue that is still running. Afterwards it wakes the waiting coordinator or, when
     * none is waiting, starts a pool thread with the shared runnable.
     */
    public final void scheduleQueue(QueueHolder queue) {
        byte[] empty = ListUtils.EMPTY_BYTE_ARRAY;
        if (queue.active == null) {
            if (queue.futureTasks.isEmpty()) {
                readyQueues.remove(queue);
            } else if (!readyQueues.contains(queue)) {
                readyQueues.add(queue);
            }
        }
        if (coordinating) {
            notify();
        } else {
            backend.executor.execute(runnable);
        }
    }

    public final QueueHolder newQueue() {
        int index;
        synchronized (this) {
            // Only the counter increment is synchronized; the queue is built outside the lock.
            index = queueCounter++;
        }
        String s = HashUtils.format(index, "Q");
        QueueHolder queue = new QueueHolder();
        queue.backend = this;
        queue.name = s;
        queue.futureTasks = new ArrayList<>();

        Logger6.log();

        return queue;
    }

    /**
     * The current thread takes the task's name during the run and gets its old name back on both
     * normal return and throw. A throwing task is finished with -1 so it is not rescheduled, and
     * the throwable is rethrown. finishTask runs under this object's lock on both paths.
     */
    public final void runTask(TaskItem task) {
        byte[] empty = ListUtils.EMPTY_BYTE_ARRAY;

        Thread current_thread = Thread.currentThread();
        String old_thread_name = current_thread.getName();
        current_thread.setName(task.name);

        long next_execute_nanos;
        try {
            next_execute_nanos = task.run();
        } catch (Throwable throwable){
            synchronized (TaskRunner7.this) {
                finishTask(task, -1L);
            }
            current_thread.setName(old_thread_name);
            throw throwable;
        }

        synchronized (TaskRunner7.this) {
            finishTask(task, next_execute_nanos);
        }
        current_thread.setName(old_thread_name);
    }
}
