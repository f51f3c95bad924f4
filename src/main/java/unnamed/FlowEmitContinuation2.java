/*
 * Suspension state for EmitTarget.emit. On resume it stores the result and sets the sign bit of
 * label to mark a resumed call, then re-enters emit with null and itself.
 */
package unnamed;

public final class FlowEmitContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EmitTarget flow;
    public Object result;
    public int label;

    public FlowEmitContinuation2(EmitTarget flowEmitFlow, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.flow = flowEmitFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
