/*
 * Continuation for a suspending EmitFlowHolder.emit call: resuming it stores the result and calls
 * emit again with itself.
 */
package unnamed;

public final class FlowEmitContinuation8 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final EmitFlowHolder flow;
    public FlowEmitContinuation8(EmitFlowHolder flowHolder, kotlin.coroutines.Continuation atomicFuture) {
        super(atomicFuture);
        this.flow = flowHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so that emit sees a resumption instead of a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
