/*
 * Holds the suspended state of a SuspendingTask.execute call. On resume, invokeSuspend stores the
 * value it gets and re-enters execute with itself, so execute continues where it stopped.
 */
package unnamed;

public final class OwnerContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SuspendingTask owner;
    public int state;
    public Object result;

    public OwnerContinuation2(SuspendingTask task, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells execute this continuation is being resumed rather than newly made.
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
