/*
 * Requests executors from ExecutorRegistry.getExecutor under two names and compares the instances,
 * the name of the thread behind one looper, and the two thread ids.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ExecutorRegistry shares one executor per name, each on a thread of its own. */
@RunWith(RobolectricTestRunner.class)
public class ExecutorRegistryTest {
    @Test
    public void executorsAreSharedPerNameOnTheirOwnThreads() {
        HandlerExecutor io = ExecutorRegistry.getExecutor("test-io");
        // A second request for the same name returns the same instance.
        assertSame(io, ExecutorRegistry.getExecutor("test-io"));
        HandlerExecutor disk = ExecutorRegistry.getExecutor("test-disk");
        assertNotSame(io, disk);
        // The thread is named "Executor - " followed by the requested name.
        assertEquals("Executor - test-io", io.handler.getLooper().getThread().getName());
        assertTrue(io.threadId != disk.threadId);
    }
}
