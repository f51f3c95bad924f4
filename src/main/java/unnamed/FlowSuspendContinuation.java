/*
 * Holds the progress of SuspendSource.process across suspension in label, state and result;
 * invokeSuspend stores the resumed value, flags it and calls process again with a null first
 * argument and this continuation.
 */
package unnamed;

public final class FlowSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendSource flow;
    public StateValue state;
    public int label;
    public Object result;
    public int resultFlags;

    public FlowSuspendContinuation(SuspendSource flow, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resumed before re-entering the suspend call.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.flow.process(null, this);
    }
}
