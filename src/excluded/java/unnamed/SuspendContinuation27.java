/*
 * Continuation for a suspended SuspendingTask.execute call: on resumption it stores the value in
 * result, sets label's sign bit, and calls execute again with itself.
 */
package unnamed;

public final class SuspendContinuation27 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public final SuspendingTask flow;
    public int label;

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return flow.execute(null, this);
    }

    public SuspendContinuation27(SuspendingTask task, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        flow = task;
    }
}
