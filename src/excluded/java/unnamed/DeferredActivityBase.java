/*
 * On native activity creation, queues one task on each of two dispatchers. The first dispatcher
 * gets a task only when its state is not busy; otherwise the unsupported case is logged and
 * nothing is queued there. The second dispatcher always gets its task. The constructor arguments
 * must be the concrete types cast in dispatch, or dispatch throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

public abstract class DeferredActivityBase {

    private final DeferredDispatcher mDeferredActivityDispatcher;
    private final DeferredStartDispatcher mDeferredActivityStartWithoutDestroyDispatcher;

    public DeferredActivityBase(
            DeferredDispatcher deferredActivityDispatcher,
            DeferredStartDispatcher deferredActivityStartWithoutDestroyDispatcher) {
        this.mDeferredActivityDispatcher = deferredActivityDispatcher;
        this.mDeferredActivityStartWithoutDestroyDispatcher = deferredActivityStartWithoutDestroyDispatcher;
    }

    public final void dispatch() {
        DeferredDispatcherImpl deferredDispatcher = (DeferredDispatcherImpl) this.mDeferredActivityDispatcher;

        // A busy first dispatcher skips only its own task; execution still continues to the second
        // dispatcher below.
        if (deferredDispatcher.state.isBusy()) {
            AudioLogger.logUnsupported();
        }
        else {
            DeferredTask task = new DeferredTask((byte) 5);
            task.owner = deferredDispatcher;
            Logger6.init();
            deferredDispatcher.queue.enqueue(task);
        }

        // Runs after the busy check on both paths, so this enqueue happens on every dispatch call.
        AccountsFlow deferredActivityStartWithoutDestroyDispatcher = (AccountsFlow) this.mDeferredActivityStartWithoutDestroyDispatcher;
        DeferredTask task = new DeferredTask((byte) 7);
        task.owner = deferredActivityStartWithoutDestroyDispatcher;
        Logger6.init();
        deferredActivityStartWithoutDestroyDispatcher.queue.enqueue(task);
    }

    public void onActivityCreateWithNative(Bundle savedInstanceState) {
        this.dispatch();
    }
}
