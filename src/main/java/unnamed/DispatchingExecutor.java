/*
 * Adapts a coroutine dispatcher to Executor: a task is dispatched when the dispatcher requires it
 * and otherwise runs inline on the caller's thread.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

public final class DispatchingExecutor implements Executor {

    /**
     * Must be set before execute or toString runs.
     */
    public kotlinx.coroutines.CoroutineDispatcher coroutineContext;

    @Override
    public final void execute(Runnable runnable) {
        kotlinx.coroutines.CoroutineDispatcher context = this.coroutineContext;
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // Both the check and the dispatch use the empty coroutine context.
        if (context.isDispatchNeeded(emptyContext)) {
            context.dispatch(emptyContext, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        return this.coroutineContext.toString();
    }
}
