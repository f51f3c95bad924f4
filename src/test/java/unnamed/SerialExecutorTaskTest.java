/*
 * Wires a SerialTaskQueue by hand: its deque, a one-thread pool as its source, a first task marked
 * as current and a second task waiting in the queue. Calling onPostExecute on the first task makes
 * the queue take the second as current and run its doInBackground on the pool. Once the pool
 * drains and the main looper idles, current is null because nothing is left to run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The serial task queue: a finished task starts the next queued one on the pool, and an empty queue clears the current task. */
@RunWith(RobolectricTestRunner.class)
public class SerialExecutorTaskTest {
    @Test
    public void finishedTaskStartsTheNextQueuedOneAndAnEmptyQueueClearsCurrent() throws Exception {
        List<String> ran = new ArrayList<>();
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        SerialTaskQueue executor = new SerialTaskQueue();
        executor.queue = new ArrayDeque();
        executor.source = pool;
        SerialExecutorTask first = task("first", ran, executor);
        SerialExecutorTask second = task("second", ran, executor);
        executor.queue.add(second);
        executor.current = first;

        // Called directly instead of through a real run, so only the hand-off is tested. The first
        // task's doInBackground never runs, and ran never gets "first".
        first.onPostExecute("first");
        // current must change at once inside onPostExecute, before the pool has run anything.
        assertEquals(second, executor.current);
        // Shutting down and awaiting termination waits until the second task's background work has
        // finished on the pool thread.
        pool.shutdown();
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        // Idling the main looper runs what the pool thread posted there, which is where current
        // ends up cleared.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("second"), ran);
        assertNull(executor.current);
    }

    /**
     * Builds a task that records its name under a lock, since doInBackground runs on the pool
     * thread while the test thread later reads ran. The task is pointed at the shared queue.
     */
    private static SerialExecutorTask task(String name, List<String> ran, SerialTaskQueue executor) {
        SerialExecutorTask task = new SerialExecutorTask(new TaskOwner()) {
            @Override
            protected Object doInBackground(Object[] params) {
                synchronized (ran) {
                    ran.add(name);
                }
                return name;
            }
        };
        task.serialExecutor = executor;
        return task;
    }
}
