package unnamed;

import kotlin.Unit;

/**
 * On run, resumes the continuation with Unit on the stored dispatcher.
 */
public final class ScheduledActionTask extends ScheduledTask {
    public final TaskDispatcher action;

    public final ResumableContinuation continuation;

    public ScheduledActionTask(TaskDispatcher dispatcher, long time, ResumableContinuation continuation) {
        super(time);
        this.action = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        TaskDispatcher action = this.action;
        ResumableContinuation continuation = this.continuation;
        Unit value1 = Unit.INSTANCE;
        continuation.resumeIn(action, value1);
    }

    @Override
    public final String toString() {
        // Appends the continuation to the base task's description.
        return super.toString() + continuation;
    }
}
