/*
 * Checks that a one-shot latch releases a waiting thread once it is opened and that only the first
 * open call returns true. It also checks that awaitUninterruptibly leaves the waiter's interrupt
 * flag set, and that a later await() on the open latch returns.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;

public class OneShotLatchTest {
    @Test
    public void releasesWaitersOnceOpenedAndKeepsTheirInterrupt() throws Exception {
        OneShotLatch latch = new OneShotLatch();
        AtomicBoolean interruptKept = new AtomicBoolean();
        Thread waiter = new Thread(() -> {
            // The waiter interrupts itself first, so the uninterruptible wait must neither throw
            // nor clear the flag.
            Thread.currentThread().interrupt();
            latch.awaitUninterruptibly();
            interruptKept.set(Thread.currentThread().isInterrupted());
        });
        waiter.start();
        assertTrue(latch.open());
        // A second open reports false because the latch is already open.
        assertFalse(latch.open());
        // The join is bounded, so a stuck waiter fails the test instead of hanging it.
        waiter.join(10_000);
        assertFalse(waiter.isAlive());
        assertTrue(interruptKept.get());
        latch.await();
    }
}
