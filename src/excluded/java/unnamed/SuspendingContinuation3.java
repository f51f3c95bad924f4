/*
 * Continuation object for SuspendingTask.run. Each resume stores the incoming result, sets the
 * sign bit of label while keeping its lower bits, and re-enters run with this same instance.
 */
package unnamed;

public final class SuspendingContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public SuspendingTask pendingStep;
    public int label;
    public final SuspendingTask delegate;

    public SuspendingContinuation3(SuspendingTask delegate, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.delegate.run(this);
    }
}
