/*
 * Checks that DispatchingExecutor runs a task on the calling thread when its coroutine dispatcher
 * needs no dispatch, and otherwise hands the task to that dispatcher.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

import org.junit.Test;

public class DispatchingExecutorTest {

    @Test
    public void runsInlineOnlyWhenTheDispatcherNeedsNoDispatch() {
        ArrayList<String> order = new ArrayList<>();
        DispatchingExecutor inline = new DispatchingExecutor();
        // The Unconfined dispatcher never requires dispatch, so execute runs the task immediately.
        inline.coroutineContext = Dispatchers.getUnconfined();
        inline.execute(() -> order.add("inline"));
        assertEquals(1, order.size());

        ArrayList<Runnable> queued = new ArrayList<>();
        Executor queue = queued::add;
        // The dispatcher is built from an executor that only queues, so the task can be seen
        // waiting before it runs.
        CoroutineDispatcher dispatcher = ExecutorsKt.from(queue);
        DispatchingExecutor dispatching = new DispatchingExecutor();
        dispatching.coroutineContext = dispatcher;
        dispatching.execute(() -> order.add("dispatched"));
        assertEquals(1, order.size());
        assertEquals(1, queued.size());
        queued.get(0).run();
        assertEquals("dispatched", order.get(1));
        // toString is passed through from the dispatcher.
        assertEquals(dispatcher.toString(), dispatching.toString());
    }
}
