/*
 * Gives SerialExecutor2 a two-thread pool and submits an outer task that submits an inner one,
 * then waits on a latch for the inner task. The order list shows that the inner task ran after the
 * outer task finished, on the outer task's thread. The static currentQueue reads null on the test
 * thread afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SerialExecutor2 runs a task handed in by a running task after it, on the same thread, through the thread's own queue. */
@RunWith(RobolectricTestRunner.class)
public class SerialExecutor2Test {
    @Test
    public void serialExecutorRunsTasksHandedInByATaskAfterItOnTheSameThread() throws Exception {
        SerialExecutor2 executor = new SerialExecutor2();
        // With two threads the pool could run the inner task at once on the other thread, so the
        // order and the shared thread must come from the executor, not from the pool size.
        executor.executor = new ThreadPoolExecutor(2, 2, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        List<String> order = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(1);
        executor.execute(() -> {
            String thread = Thread.currentThread().getName();
            executor.execute(() -> {
                order.add("inner on " + (Thread.currentThread().getName().equals(thread) ? "same" : "other"));
                done.countDown();
            });
            // This is added after the inner execute call returns. If the inner task ran inline at
            // that call, the order would be reversed.
            order.add("outer");
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("outer", "inner on same"), order);
        assertNull(SerialExecutor2.currentQueue.get());
        // Shuts the pool so its core threads do not outlive the test.
        executor.executor.shutdown();
    }
}
