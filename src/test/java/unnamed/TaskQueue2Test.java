/*
 * Submits 41 tasks to a TaskQueue2 in its starting state. The test then sets the state by hand to
 * INITIALIZED and then to FAILED, submits one task in each, and records which task bodies run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TaskQueue2 holds up to 40 tasks while waiting, runs tasks at once when initialized, and drops them after a failure. */
@RunWith(RobolectricTestRunner.class)
public class TaskQueue2Test {
    @Test
    public void taskQueueHoldsTasksWhileWaitingRunsThemOnceInitializedAndDropsThemAfterFailure() {
        TaskQueue2 queue = new TaskQueue2();
        List<String> ran = new ArrayList<>();
        for (int i = 0; i < 41; i++) {
            queue.submit(() -> { ran.add("queued"); return Unit.INSTANCE; });
        }
        // Only 40 of the 41 tasks are kept pending, and none of them has run.
        assertEquals(40, queue.pending.size());
        queue.state = TaskState.INITIALIZED;
        queue.submit(() -> { ran.add("now"); return Unit.INSTANCE; });
        queue.state = TaskState.FAILED;
        queue.submit(() -> { ran.add("dropped"); return Unit.INSTANCE; });
        // Setting the state field doesn't drain the pending list. Only the task submitted while
        // INITIALIZED runs, and the 40 queued tasks stay where they are.
        assertEquals(List.of("now"), ran);
        assertEquals(40, queue.pending.size());
    }
}
