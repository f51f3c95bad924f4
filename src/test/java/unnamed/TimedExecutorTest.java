/*
 * Gives a TimedExecutor a one-thread ScheduledThreadPoolExecutor and checks two paths. post runs a
 * task right away, while schedule queues a delayed task and returns a Disposer. Disposing before
 * the delay ends must cancel the queued task so that it never runs. The pool is shut down in
 * finally so its thread does not outlive the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import org.junit.Test;

public class TimedExecutorTest {
    @Test
    public void postRunsNowAndDisposedScheduleNeverRuns() throws Exception {
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1);
        try {
            TimedExecutor executor = new TimedExecutor();
            executor.executor = pool;
            CountDownLatch posted = new CountDownLatch(1);
            executor.post(() -> {
                posted.countDown();
                return Unit.INSTANCE;
            });
            // The latch waits up to five seconds for the posted task on the pool thread; false
            // would mean post never ran it.
            assertTrue(posted.await(5, TimeUnit.SECONDS));

            AtomicInteger scheduledRuns = new AtomicInteger();
            Disposer disposer = executor.schedule(() -> {
                scheduledRuns.incrementAndGet();
                return Unit.INSTANCE;
            });
            // The task waits 20 s in the pool's queue until it is disposed.
            assertEquals(1, pool.getQueue().size());
            disposer.dispose();
            // A cancelled task stays in the pool's queue unless removeOnCancel is set; purge
            // removes cancelled tasks, so a size of 0 afterwards shows that dispose cancelled it.
            pool.purge();
            assertEquals(0, pool.getQueue().size());
            // Zero runs confirms the task was removed from the queue rather than executed early.
            assertEquals(0, scheduledRuns.get());
        } finally {
            pool.shutdownNow();
        }
    }
}
