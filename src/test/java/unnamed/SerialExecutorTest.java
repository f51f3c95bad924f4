/*
 * Gives SerialExecutor an empty deque and queues two runnables that each record how many tasks
 * still wait. It then idles the main looper to run them.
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SerialExecutor runs its tasks one at a time, in order, on the main looper. */
@RunWith(RobolectricTestRunner.class)
public class SerialExecutorTest {
    @Test
    public void serialExecutorRunsTasksOneAtATimeInOrder() {
        SerialExecutor executor = new SerialExecutor();
        executor.tasks = new ArrayDeque();
        List<String> runs = new ArrayList<>();
        executor.execute(() -> runs.add("first, waiting " + executor.tasks.size()));
        executor.execute(() -> runs.add("second, waiting " + executor.tasks.size()));
        // execute only schedules the work, and nothing runs until the main looper is idled.
        assertTrue(runs.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // While the first runnable runs, the second still waits in tasks, so the size is 1. While
        // the second runs the deque is empty, and active is null once it finishes.
        assertEquals(List.of("first, waiting 1", "second, waiting 0"), runs);
        assertNull(executor.active);
    }
}
