/*
 * Delayed event-loop task that, once its time arrives, resumes the waiting continuation with Unit
 * on the owning dispatcher.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.EventLoopImplBase;

public final class ScheduledActionTask extends EventLoopImplBase.DelayedTask {
    public final EventLoopImplBase action;

    public final CancellableContinuation continuation;

    public ScheduledActionTask(EventLoopImplBase dispatcher, long time, CancellableContinuation continuation) {
        super(time);
        this.action = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        EventLoopImplBase action = this.action;
        CancellableContinuation continuation = this.continuation;
        Unit value1 = Unit.INSTANCE;
        // resumeUndispatched runs the continuation on the current thread, so it is not posted to
        // the dispatcher a second time.
        continuation.resumeUndispatched(action, value1);
    }

    @Override
    public final String toString() {
        // Appends the continuation to the base task description.
        return super.toString() + continuation;
    }
}
