/*
 * Tests WarmupSchedule over a WarmupEngine built from an executor that only collects tasks, a
 * counter lambda and a main-looper Handler. Two quick runs must submit one task and leave a
 * message with what 0 queued. Once the held task has run, the next run may submit again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WarmupSchedule starts one warmup at a time and keeps one repeat queued on the engine's handler. */
@RunWith(RobolectricTestRunner.class)
public class WarmupScheduleTest {
    /** Holds submitted work until the test runs it. */
    static final class HeldExecutor extends AbstractExecutorService {
        /**
         * Tasks are never removed, so the list's size counts every submission, including tasks
         * that have already run.
         */
        final List<Runnable> held = new ArrayList<>();

        @Override
        public void execute(Runnable command) {
            held.add(command);
        }

        @Override
        public void shutdown() {
        }

        @Override
        public List<Runnable> shutdownNow() {
            return held;
        }

        @Override
        public boolean isShutdown() {
            return false;
        }

        @Override
        public boolean isTerminated() {
            return false;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return false;
        }
    }

    @Test
    public void oneWarmupRunsAtATimeAndOneRepeatIsQueued() {
        HeldExecutor executor = new HeldExecutor();
        // A one-element array, because the lambda can only capture effectively final locals.
        int[] warmups = {0};
        Handler handler = new Handler(Looper.getMainLooper());
        WarmupSchedule schedule = new WarmupSchedule(new WarmupEngine(executor, () -> warmups[0]++, handler));

        schedule.run();
        schedule.run();
        assertEquals(1, executor.held.size());
        // The main looper is never idled here, so the queued message is only checked, not run.
        assertTrue(handler.hasMessages(0));

        executor.held.get(0).run();
        assertEquals(1, warmups[0]);
        schedule.run();
        assertEquals(2, executor.held.size());
    }
}
